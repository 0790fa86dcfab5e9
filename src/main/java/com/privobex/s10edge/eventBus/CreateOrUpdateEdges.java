/*
 * Event object holding one flag, fixed at construction and read through isUpdate.
 */
package com.privobex.s10edge.eventBus;

public class CreateOrUpdateEdges {
    private boolean update;

    public CreateOrUpdateEdges(boolean update) {
        this.update = update;
    }

    public boolean isUpdate() {
        return update;
    }
}
