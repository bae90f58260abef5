package page.list

/** Stand-in for the maker's list page settings: the layout a list page inflates (0: the binding's own). */
class ListConfig {
    var layoutId: Int = 0
}
