/*
 * Collects values from a flow and answers each one by re-rendering its ContentPresenter.
 */
package app.favorites;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.FlowCollector;

import app.ui.sections.ContentPresenter;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class StateCollector implements FlowCollector<Object> {
    /**
     * Selects a switch case in emit, but all three cases call render.
     */
    public final int kind;
    public final ContentPresenter owner;

    public StateCollector(CoroutineScope scope, ContentPresenter contentPresenter, int i) {
        this.kind = i;
        this.owner = contentPresenter;
    }

    // Every collected value (list, map or hash map, depending on kind) re-renders the owner.
    @Override
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        // emit returns Unit straight after render, so collecting a value never suspends here.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.owner.render();
                return unit;
            case 1:
                this.owner.render();
                return unit;
            default:
                this.owner.render();
                return unit;
        }
    }
}
