/*
 * Receives each Boolean emitted by one of the dialog's switch LiveData and sets the checked state
 * of the row chosen by index: 0 second, 1 fourth, 2 first, 3 third, any other value fifth. A null
 * or non-Boolean value throws at the cast. The dialog's binding must be set whenever this runs.
 */
package app.callbacks

class NotificationSwitchListener(private val owner: NotificationSettingsDialog, private val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val state = value as Boolean
                val dialog = owner
                dialog.binding!!.secondItem.setCheckedSwitch(state)
            }
            1 -> {
                val state = value as Boolean
                val dialog = owner
                dialog.binding!!.fourthItem.setCheckedSwitch(state)
            }
            2 -> {
                val state = value as Boolean
                val dialog = owner
                dialog.binding!!.firstItem.setCheckedSwitch(state)
            }
            3 -> {
                val state = value as Boolean
                val dialog = owner
                dialog.binding!!.thirdItem.setCheckedSwitch(state)
            }
            else -> {
                val state = value as Boolean
                val dialog = owner
                dialog.binding!!.fifthItem.setCheckedSwitch(state)
            }
        }
    }
}
