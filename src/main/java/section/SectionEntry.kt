package section

/** A section heading row of a list; equal headings are the same row. */
data class SectionEntry(val title: String)
