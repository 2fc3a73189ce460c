// Stand-in for the calendar SDK's MVP presenter (com.telrolin.calendar.toolkit.mvp.BasePresenter):
// attach() takes the view and creates the model of the presenter's second type argument; after
// detach() both are null.
package com.telrolin.calendar.toolkit.mvp;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BasePresenter<V extends IBaseView, M extends IBaseModel> implements IBasePresenter {
    private V view;
    private M model;

    @SuppressWarnings("unchecked")
    public void attach(V view) {
        this.view = view;
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        Type modelType = ((ParameterizedType) type).getActualTypeArguments()[1];
        try {
            this.model = ((Class<M>) modelType).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create the model " + modelType, e);
        }
    }

    public void detach() {
        view = null;
        model = null;
    }

    protected V getView() {
        return view;
    }

    protected M getModel() {
        return model;
    }
}
