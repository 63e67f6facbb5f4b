/*
 * Holds the one-entry attribute array AdvertiserView reads its preset icon drawable through.
 */
package com.garterix.ads.mediation.adapter;

public abstract class AttributeIds {

    public static final int[] styleableIds = {2130968650};
}
