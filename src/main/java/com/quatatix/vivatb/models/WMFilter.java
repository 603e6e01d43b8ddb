/*
 * Builds a filter rule as a list of condition groups, where conditions in one group combine with
 * and while separate groups combine with or. Each comparison method appends an item to the most
 * recent group, creating one when the stack is empty, and or() starts a new empty group. toString
 * formats each distinct group with WMFilterUtils and returns a JSON-like string holding the
 * placement id.
 */
package com.quatatix.vivatb.models;

import com.quatatix.vivatb.WMFilterUtils;
import com.quatatix.vivatb.core.api.IWMFilter;
import com.quatatix.vivatb.core.api.IWMFilterItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class WMFilter implements IWMFilter {

    protected String placementID;
    protected ArrayList<List<IWMFilterItem>> stack = new ArrayList<>();

    /**
     * Only returns this, because conditions already join the current group.
     */
    public WMFilter and() {
        return this;
    }

    @Override
    public ArrayList<List<IWMFilterItem>> getStack() {
        return stack;
    }

    /**
     * After appending, the group is added to the stack again, so a group extended several times
     * appears once per call. For example, equalTo then lessThan with no or() in between leaves the
     * stack holding two references to one two-item list. toString skips the repeats by identity.
     */
    private WMFilter operator(String key, Object value, int op) {
        List<IWMFilterItem> group = null;
        if (!stack.isEmpty()) {
            group = stack.get(stack.size() - 1);
        }
        if (group == null) {
            group = new ArrayList<>();
        }

        WMFilterItem item = new WMFilterItem();
        item.key = key;
        item.value = value;
        item.op = op;
        group.add(item);

        stack.add(group);
        return this;
    }

    public WMFilter greaterThan(String key, String value) {
        return operator(key, value, 6);
    }

    public WMFilter lessThan(String key, String value) {
        return operator(key, value, 7);
    }

    public WMFilter greaterThanEqual(String key, String value) {
        return operator(key, value, 4);
    }

    public WMFilter lessThanEqual(String key, String value) {
        return operator(key, value, 5);
    }

    public WMFilter equalTo(String key, String value) {
        return operator(key, value, 1);
    }

    public WMFilter in(String key, List<String> list) {
        return operator(key, list, 2);
    }

    /**
     * The new empty group is ignored by toString until a condition is added to it.
     */
    public WMFilter or() {
        stack.add(new ArrayList<>());
        return this;
    }

    @Override
    public String getPlacementID() {
        return placementID;
    }

    @Override
    public String toString() {
        String filterRule = "";
        if (stack != null && !stack.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            // Uses an identity set rather than equals, so a group list that sits in the stack
            // several times is printed once, while two separate groups with equal contents are
            // both kept.
            Set<List<IWMFilterItem>> checked = Collections.newSetFromMap(new IdentityHashMap<>());
            for (List<IWMFilterItem>  group : stack) {
                if (group != null && !group.isEmpty() && checked.add(group)) {
                    String conditions = WMFilterUtils.formatGroup(group);
                    // A group whose formatted text is empty adds nothing, not even an or
                    // separator.
                    if (!conditions.isEmpty()) {
                        if (sb.length() > 0) {
                            sb.append(" or ");
                        }
                        sb.append('(');
                        sb.append(conditions);
                        sb.append(')');
                    }
                }
            }
            filterRule = sb.toString();
        }
        // An unset placementID appears as the text null inside the quotes.
        return "{\"placementID\":\"" + placementID + "\",\"filterRule\":\"" + filterRule + "\"}";
    }


    /**
     * A plain holder for one condition; op is whatever code the WMFilter method that created it
     * passed in.
     */
    public static class WMFilterItem implements IWMFilterItem {
        public String key;
        public int op;
        public Object value;

        @Override
        public String getKey() {
            return key;
        }

        @Override
        public int getOp() {
            return op;
        }

        @Override
        public Object getValue() {
            return value;
        }
    }
}
