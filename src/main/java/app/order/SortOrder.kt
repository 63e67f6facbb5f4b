package app.order

enum class SortOrder { ASC, DESC }
