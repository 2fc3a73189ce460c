// Stand-in for the maker's ad SDK (com.quatatec.unitionadbase.model.AdPatternType): the type of an
// ad model's pattern field. No ad loads here, so it names no pattern.
package com.quatatec.unitionadbase.model;

public class AdPatternType {
}
