/*
 * Places the popup card so its right edge sits a third of the anchor width past locationX, and its
 * top a third of the anchor height below locationY. For example, locationX 900, card width 300 and
 * anchor width 90 give x 630.
 */
package app.callbacks

class SettingMorePositioner(
    private val owner: SettingMoreDialog,
    private val locationX: Int,
    private val anchorWidth: Int,
    private val locationY: Int,
    private val anchorHeight: Int,
) : Runnable {
    override fun run() {
        fun SettingMoreDialog.calculatePosition(): Pair<Float, Float> {
            val card = binding!!.cardView
            val x = (locationX - card.width) + anchorWidth / 3f
            val y = locationY + anchorHeight / 3f
            return x to y
        }

        val binding = owner.binding!!
        val (xPos, yPos) = owner.calculatePosition()
        binding.cardView.x = xPos
        binding.cardView.y = yPos
    }
}
