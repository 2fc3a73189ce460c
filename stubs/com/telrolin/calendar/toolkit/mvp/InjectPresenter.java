// Stand-in for the calendar SDK's annotation (com.telrolin.calendar.toolkit.mvp.InjectPresenter):
// BaseFragment creates each field so marked and attaches it to the fragment.
package com.telrolin.calendar.toolkit.mvp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InjectPresenter {
}
