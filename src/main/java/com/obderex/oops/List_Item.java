package com.obderex.oops;

/**
 * One row of Home's list: the topic's number and its name.
 */
public class List_Item {

    private String id;
    private String topic;

    public List_Item(String id, String topic) {
        this.id = id;
        this.topic = topic;
    }

    public String getId() {
        return id;
    }

    public String getTopic() {
        return topic;
    }
}
