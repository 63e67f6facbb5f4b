/*
 * Holds one intro page: a drawable resource id and its text.
 */
package intro.ui

import androidx.annotation.DrawableRes

data class IntroData(@DrawableRes val imgId : Int,val content : String)
