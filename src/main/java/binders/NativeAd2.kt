package binders

import android.view.View

/**
 * The views of a native ad layout, by the names the settings list's ad row passes them under:
 * builds the ads.layout.NativeAd2 the ad renderer fills.
 */
fun NativeAd2(
    ad: View,
    title: View?,
    description: View?,
    icon: View?,
    cover: View?,
    callButton: View?,
    venueText: View?,
): ads.layout.NativeAd2 = ads.layout.NativeAd2(ad, title, description, icon, cover, callButton, venueText)
