// Stand-in for the maker's ad module (com.ralrobex.common.midas.AdRequestParams): the type the ad
// listeners name. No ad request is made here, so it carries nothing.
package com.ralrobex.common.midas;

public class AdRequestParams {
}
