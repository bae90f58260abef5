// Stand-in for the binding mapper of the maker's library module com.rainy.mvvm.databinding,
// which no registry serves: like com.welsalia.base.DataBinderMapperImpl, it holds no layouts and
// answers every lookup with a miss.
package com.rainy.mvvm.databinding;

public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}
