// Stand-in for the calendar SDK's MVP model (com.telrolin.calendar.toolkit.mvp.BaseModel): gives
// the model the SDK's repository manager for its Retrofit services.
package com.telrolin.calendar.toolkit.mvp;

import com.telrolin.calendar.toolkit.http.RepositoryManager;

public class BaseModel implements IBaseModel {
    protected RepositoryManager iRepositoryManager = RepositoryManager.getInstance();
}
