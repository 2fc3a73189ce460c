// Stand-in for the maker's ad SDK (com.quatatec.unitionadbase.model.ParallelStrategy): an ad's place
// among parallel ads; a higher weight sorts first.
package com.quatatec.unitionadbase.model;

public class ParallelStrategy {

    public int weight;
}
