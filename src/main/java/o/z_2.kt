package o

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter

typealias o_2 = MenuBuilder

/** MenuPresenter.Callback under its R8 name: c onCloseMenu, u onOpenSubMenu. */
interface z_2 : MenuPresenter.Callback {
    fun c(menu: MenuBuilder, allMenusAreClosing: Boolean)
    fun u(subMenu: MenuBuilder): Boolean

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) = c(menu, allMenusAreClosing)
    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean = u(subMenu)
}
