/*
 * A view model whose uiState merges the shared PurchaseViewModel's subscriptions and in-app
 * purchase streams into one MediatorLiveData, with SuspendTransforms(3) used to combine the two.
 */
package app.iap.dialog;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.e2_2;
import androidx.lifecycle.x1_2;

import app.billing.PurchaseViewModel;
import app.transform.SuspendTransforms;
import app.util2.AppHelper;

import iap.IapLauncher;

public final class AppListViewModel extends e2_2 {

    public final MediatorLiveData uiState;

    public AppListViewModel() {
        IapLauncher companion = PurchaseViewModel.defaults;
        PurchaseViewModel pv = PurchaseViewModel.getInstance();
        this.uiState = AppHelper.Companion.combineTwoSources(x1_2.f(this), pv.getSubscriptions(), pv.getInAppPurchases(), new SuspendTransforms(3));
    }
}
