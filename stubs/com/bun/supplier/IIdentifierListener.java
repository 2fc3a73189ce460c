// Stand-in for the MSA device-identifier SDK (com.bun.supplier): the callback the SDK answers through.
package com.bun.supplier;

public interface IIdentifierListener {

    void OnSupport(boolean isSupport, IdSupplier supplier);
}
