// Stand-in for the MSA device-identifier SDK (com.bun.supplier): what a supporting device hands out.
package com.bun.supplier;

public interface IdSupplier {

    String getOAID();
}
