package app.enummap

import androidx.lifecycle.MutableLiveData
import app.junk.AppItem
import viewmodels.WhiteListViewModel

/*
 * ActionClickListener's WHITE_LIST_SCREEN: a junk-list app row ticked on the white list screen.
 * The white list keys its ticked rows by the app name it shows.
 */

/** The ticked rows of the white list, by the app name the list shows. */
val WhiteListViewModel.selectedPackages: MutableLiveData<Set<String>> get() = checkedTitles

/** The app of a junk-list app row, keyed as the white list keys its rows. */
val db.ItemListener.appEntity: ListedApp get() = ListedApp((this as AppItem).entity.label)

/** An app as the white list's selection knows it: [packageName] is its key there (the shown name). */
class ListedApp(val packageName: String)
