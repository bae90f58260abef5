// Stand-in for the binding mapper of the maker's library module com.welsalia.huifuwepay,
// which no registry serves: like com.welsalia.base.DataBinderMapperImpl, it holds no layouts and
// answers every lookup with a miss.
package com.welsalia.huifuwepay;

public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}
