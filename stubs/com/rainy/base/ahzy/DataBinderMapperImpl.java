// Stand-in for the binding mapper of the maker's library module com.rainy.base.ahzy,
// which no registry serves: like com.welsalia.base.DataBinderMapperImpl, it holds no layouts and
// answers every lookup with a miss.
package com.rainy.base.ahzy;

public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}
