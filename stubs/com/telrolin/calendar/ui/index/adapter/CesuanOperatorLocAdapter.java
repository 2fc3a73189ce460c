// Stand-in for the calendar SDK's list adapter (com.telrolin.calendar.ui.index.adapter.CesuanOperatorLocAdapter):
// the same title list as OperatorLocationAdapter.
package com.telrolin.calendar.ui.index.adapter;

import com.telrolin.calendar.repository.bean.OperationData;
import com.telrolin.calendar.utils.OnItemClickListener;

public class CesuanOperatorLocAdapter extends OperatorLocationAdapter {

    public CesuanOperatorLocAdapter(OnItemClickListener<OperationData> listener) {
        super(listener);
    }
}
