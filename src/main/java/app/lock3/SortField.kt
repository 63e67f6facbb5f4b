package app.lock3

enum class SortField { SIZE, NAME, DATE }
