package app.favorites;

import M5.x_2;

import P5.h_2;

import app.ui.sections.ContentPresenter;

import r5.y_2;

import app.context.e_2;

/**
 * Flow collector that re-renders a ContentPresenter.
 */
public final class StateCollector implements h_2 {
    public final int kind;
    public final ContentPresenter owner;

    /**
     * scope is not stored. Only kind and owner are kept.
     */
    public StateCollector(x_2 scope, ContentPresenter contentPresenter, int i) {
        this.kind = i;
        this.owner = contentPresenter;
    }

    // Every collected value (list, map or hash map, depending on kind) re-renders the owner.
    @Override
    public final Object d(Object obj, e_2 continuation) {
        y_2 unit = y_2.a;
        // All branches do the same work, so kind changes nothing here.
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
