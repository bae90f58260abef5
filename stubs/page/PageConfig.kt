package page

/** Stand-in for the maker's page state settings: the layout shown when a list is empty. */
class PageConfig {
    class Builder {
        var emptyLayoutId: Int = 0
    }
}
