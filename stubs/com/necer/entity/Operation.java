// Stand-in for NCalendar's operation entry (com.necer.entity.Operation), the element type of
// FortuneDataBean's banner list; there is no operation service here, so it carries nothing.
package com.necer.entity;

public class Operation {
}
