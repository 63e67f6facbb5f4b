/*
 * Abstract subtype of AdAdapterBase that declares no members of its own.
 */
package ads.config;

import adbase.AdAdapterBase;

public abstract class BaseAdConfig extends AdAdapterBase {
}
