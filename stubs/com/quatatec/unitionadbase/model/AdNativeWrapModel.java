// Stand-in for the maker's ad SDK (com.quatatec.unitionadbase.model.AdNativeWrapModel): the type of an
// ad model's native-ad field. No ad loads here, so it carries nothing.
package com.quatatec.unitionadbase.model;

public class AdNativeWrapModel {
}
