/*
 * Checks how WMFilter chains conditions into the rule string it prints and how WMFilterUtils
 * renders single items and groups. A builder chain is turned into JSON through toString, while
 * items built by hand go straight to the formatting helpers.
 */
package com.quatatix.vivatb.models;

import static org.junit.Assert.assertEquals;

import com.quatatix.vivatb.WMFilterUtils;

import org.junit.Test;

import java.util.Arrays;

public class WMFilterTest {

    @Test
    public void conditionsJoinWithAndAndGroupsWithOr() {
        // The expected string shows and() joining conditions inside one parenthesised group and
        // or() separating groups, and with no placement set placementID prints as the text null.
        WMFilter filter = new WMFilter().greaterThanEqual("price", "100").and().equalTo("channel", "gdt")
                .or().in("adn", Arrays.asList("16", "9")).or();
        assertEquals("{\"placementID\":\"null\",\"filterRule\":\"(price >= 100 and channel = gdt) or (adn in [16, 9])\"}",
                filter.toString());
    }

    @Test
    public void itemsWithoutAnOperatorSymbolAreDropped() {
        // The item with op 3 prints nothing and is left out, so only the op 7 item remains and the
        // group has no joiner or parentheses.
        WMFilter.WMFilterItem unknown = new WMFilter.WMFilterItem();
        unknown.key = "price";
        unknown.op = 3;
        unknown.value = "1";
        WMFilter.WMFilterItem less = new WMFilter.WMFilterItem();
        less.key = "price";
        less.op = 7;
        less.value = "500";
        assertEquals("price < 500", WMFilterUtils.formatGroup(Arrays.asList(unknown, less)));
        assertEquals("", WMFilterUtils.formatFilterItem(null));
    }
}
