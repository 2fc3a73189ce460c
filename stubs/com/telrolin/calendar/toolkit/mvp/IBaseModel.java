// Stand-in for the calendar SDK's MVP model marker (com.telrolin.calendar.toolkit.mvp.IBaseModel).
package com.telrolin.calendar.toolkit.mvp;

public interface IBaseModel {
}
