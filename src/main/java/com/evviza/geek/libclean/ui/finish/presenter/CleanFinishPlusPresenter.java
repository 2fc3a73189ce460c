/*
 * Declares an empty public presenter class with no fields or methods.
 */
package com.evviza.geek.libclean.ui.finish.presenter;

public class CleanFinishPlusPresenter{
}
