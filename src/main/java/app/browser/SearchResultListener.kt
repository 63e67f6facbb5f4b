package app.browser

/** Marks the private browser screen that shows search suggestions and tab titles. */
interface SearchResultListener
