package unnamed;

/**
 * Open-addressing table over slices of {@link #text}. Each slot takes six ints:
 * hash, key start, key end, value start, value end and the index of the next slot with an equal key.
 */
public final class CharTrieMap {
    /**
     * Counts six-int slots, not ints. It starts at 0, so the first insert always grows the table
     * (0 >= 0). The sequence is 128 (0 << 1 | 0x80), then 384 (256 | 128), then 896.
     */
    public int capacity;
    public int size;
    public final TextBuffer text;
    public IntTable table;

    public CharTrieMap(TextBuffer textBuffer) {
        textBuffer.getClass();
        this.text = textBuffer;
        this.table = (IntTable) TablePools.tablePool.acquire();
    }

    public final TextSlice find(String string) {
        // The size check also avoids the modulo by a zero capacity when nothing has been inserted.
        if (this.size != 0) {
            int hashSeed = TextHashing.hashSeed;
            int index = Math.abs(TextHashing.hash(string, 0, string.length())) % this.capacity;
            while (true) {
                int slot = index * 6;
                // A slot whose hash reads -1 counts as empty and ends the probe. Growth at 75%
                // load keeps at least one such slot, so the loop terminates.
                if (this.table.get(slot) == -1) {
                    return null;
                }
                // With duplicate keys, the first matching slot along the probe wins.
                if (this.matchesAt(string, slot)) {
                    int valueStart = this.table.get(slot + 3);
                    int valueEnd = this.table.get(slot + 4);
                    return (TextSlice) this.text.subSequence(valueStart, valueEnd);
                }
                ++index;
                index %= this.capacity;
            }
        }
        return null;
    }

    // Compares the key stored at the slot with the sequence, ignoring ASCII case.
    public final boolean matchesAt(CharSequence charSequence, int slot) {
        int keyStart = this.table.get(slot + 1);
        int keyEnd = this.table.get(slot + 2);
        int hashSeed = TextHashing.hashSeed;
        TextBuffer buffer = this.text;
        buffer.getClass();
        // Keys of different lengths are rejected without comparing any characters.
        if (keyEnd - keyStart == charSequence.length()) {
            for (int i = keyStart; i < keyEnd; i++) {
                int stored = buffer.charAt(i);
                // The codes 65 to 90 are 'A' to 'Z', and adding 32 lowercases them, so 'K' (75)
                // matches 'k' (107). Non-ASCII characters compare exactly.
                if (65 <= stored && stored < 91) {
                    stored += 32;
                }
                int given = charSequence.charAt(i - keyStart);
                if (65 <= given && given < 91) {
                    given += 32;
                }
                if (stored != given) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final void insert(int keyStart, int keyEnd, int valueStart, int valueEnd) {
        int oldSize = this.size;
        int oldCapacity = this.capacity;
        // At capacity 128, growth happens when an insert starts with size at 96 or more.
        if (oldSize >= oldCapacity * 0.75) {
            IntTable oldTable = this.table;
            this.size = 0;
            this.capacity = oldCapacity << 1 | 0x80;
            IntTable newTable = (IntTable) TablePools.tablePool.acquire();
            int slotCount = oldTable.slots.size() << 1 | 1;
            for (int i = 0; i < slotCount; i++) {
                newTable.slots.add(TablePools.entryFactory.newEntry());
            }
            this.table = newTable;
            // size was reset to 0, so re-inserting every occupied old slot through insert()
            // recounts them into the larger table. The capacity was raised first, so these
            // recursive calls do not trigger another growth.
            StepIterator iterator = AppLog.iterate(new SlotWalker(oldTable, null));
            while (iterator.hasNext()) {
                int slot = ((Number) iterator.next()).intValue();
                this.insert(oldTable.get(slot + 1), oldTable.get(slot + 2), oldTable.get(slot + 3), oldTable.get(slot + 4));
            }
            // The old table goes back to the pool only after all of its entries have been copied
            // out of it.
            TablePools.tablePool.release(oldTable);
            // After rehashing, size must match the old count exactly, or the requirement fails.
            if (oldSize != this.size) {
                Log2.fail("Failed requirement.");
                return;
            }
        }
        TextBuffer buffer = this.text;
        int hash = Math.abs(TextHashing.hash(buffer, keyStart, keyEnd));
        CharSequence charSequence = buffer.subSequence(keyStart, keyEnd);
        int index = hash % this.capacity;
        int previous = -1;
        int slot;
        while (true) {
            slot = index * 6;
            if (this.table.get(slot) == -1) {
                break;
            }
            // Probing continues past matches to the first empty slot. previous ends as the last
            // slot seen with an equal key, so duplicates form a chain in insertion order.
            if (this.matchesAt(charSequence, slot)) {
                previous = index;
            }
            ++index;
            index %= this.capacity;
        }
        this.table.set(slot, hash);
        this.table.set(slot + 1, keyStart);
        this.table.set(slot + 2, keyEnd);
        this.table.set(slot + 3, valueStart);
        this.table.set(slot + 4, valueEnd);
        this.table.set(slot + 5, -1);
        if (previous != -1) {
            // The sixth int of the earlier equal-key slot is set to point at the new slot's index.
            this.table.set(previous * 6 + 5, index);
        }
        ++this.size;
    }

    /**
     * capacity returns to 0, so the next insert grows the table to 128 again and acquires a fresh
     * pooled table.
     */
    public final void clear() {
        this.size = 0;
        this.capacity = 0;
        TablePool pool = TablePools.tablePool;
        pool.release(this.table);
        this.table = (IntTable) pool.acquire();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        IntTable table = this.table;
        table.getClass();
        // Walks the occupied slots and writes one "key => value" line per slot, with both sides
        // read as slices of the shared text.
        StepIterator iterator = AppLog.iterate(new SlotWalker(table, null));
        while (iterator.hasNext()) {
            int slot = ((Number) iterator.next()).intValue();
            builder.append("");
            int keyStart = this.table.get(slot + 1);
            int keyEnd = this.table.get(slot + 2);
            TextBuffer buffer = this.text;
            builder.append(buffer.subSequence(keyStart, keyEnd));
            builder.append(" => ");
            builder.append((TextSlice) buffer.subSequence(this.table.get(slot + 3), this.table.get(slot + 4)));
            builder.append("\n");
        }
        return builder.toString();
    }
}
