// Stand-in for the maker's ad SDK (com.quatatec.unitionadbase.model.StatisticBaseProperties): the
// type of an ad model's statistics field. No ad loads here, so it carries nothing.
package com.quatatec.unitionadbase.model;

public class StatisticBaseProperties {
}
