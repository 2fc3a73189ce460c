// Stand-in for the maker's ad SDK (com.quatatec.unitionadbase.base.BaseAdEvent): the type of an ad
// model's event field. No ad loads here, so it carries nothing.
package com.quatatec.unitionadbase.base;

public class BaseAdEvent {
}
