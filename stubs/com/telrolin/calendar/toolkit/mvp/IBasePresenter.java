// Stand-in for the calendar SDK's MVP presenter marker (com.telrolin.calendar.toolkit.mvp.IBasePresenter).
package com.telrolin.calendar.toolkit.mvp;

public interface IBasePresenter {
}
