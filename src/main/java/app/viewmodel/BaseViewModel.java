/*
 * Abstract subclass of BaseFragment2 that declares no members.
 */
package app.viewmodel;

import app.base.BaseFragment2;

public abstract class BaseViewModel extends BaseFragment2 {}
