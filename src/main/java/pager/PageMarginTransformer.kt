package pager

import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

/** R8 name of ViewPager2's MarginPageTransformer: [margin] pixels between pages. */
class PageMarginTransformer(margin: Int) : ViewPager2.PageTransformer by MarginPageTransformer(margin)
