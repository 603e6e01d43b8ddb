/*
 * Collection with two kinds. Kind 0 is writable and backed by a HashBag made by the no-argument
 * constructor. Kind 1 is a read-only view over an ImmutableBag, whose write methods throw
 * UnsupportedOperationException. Each method switches on kind and casts delegate to match. addAll
 * and removeIf throw for both kinds.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.function.Predicate;

public final class ReadOnlyCollectionView implements Collection, IteratorMarker {
   /**
    * The constructors set this to 0 or 1; any value other than 0 takes the default, read-only
    * branch.
    */
   public final byte kind;
   /**
    * Declared as Object. Each constructor pairs it with the matching kind, so the casts in each
    * branch hold.
    */
   public final Object delegate;

   public ReadOnlyCollectionView(ImmutableBag delegate) {
      this.kind = 1;
      this.delegate = delegate;
   }

   @Override
   public final boolean add(Object element) {
      switch (this.kind) {
         case 0:
            // Kind 0 forwards add to the bag.
            return ((HashBag)this.delegate).add(element);
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }

   @Override
   public final boolean addAll(Collection elements) {
      switch (this.kind) {
         case 0:
            // Both kinds reject addAll, so a kind-0 collection can only take elements one at a
            // time through add.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }

   @Override
   public final void clear() {
      switch (this.kind) {
         case 0:
            ((HashBag)this.delegate).clear();
            break;
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }

   }

   @Override
   public final boolean contains(Object element) {
      switch (this.kind) {
         case 0:
            return ((HashBag)this.delegate).contains(element);
         default:
            return ((ImmutableBag)this.delegate).contains(element);
      }
   }

   @Override
   public final boolean containsAll(Collection elements) {
      switch (this.kind) {
         case 0:
            // Stops at the first element the bag lacks. An empty argument gives true.
            for (Object element : elements) {
               if (!((HashBag)this.delegate).contains(element)) {
                  return false;
               }
            }

            return true;
         default:
            // An empty argument returns true at once without creating an iterator.
            Iterable items = (Iterable)elements;
            if (((Collection)items).isEmpty()) {
               return true;
            } else {
               Iterator iterator = items.iterator();

               // Each pass checks hasNext first, then takes next in the loop condition and tests
               // it. For example, with [a, b] where only a is present, the loop passes a, then
               // exits on b and returns false.
               do {
                  if (!iterator.hasNext()) {
                     return true;
                  }
               } while (((ImmutableBag)this.delegate).contains(iterator.next()));

               return false;
            }
      }
   }

   @Override
   public final boolean isEmpty() {
      boolean empty;
      switch (this.kind) {
         case 0:
            // Kind 0 reads the bag's size field directly rather than calling a method.
            empty = ((HashBag)this.delegate).size == 0;
            break;
         default:
            empty = ((ImmutableBag)this.delegate).isEmpty();
      }

      return empty;
   }

   @Override
   public final Iterator iterator() {
      Iterator iterator;
      switch (this.kind) {
         case 0:
            HashBag bag = (HashBag)this.delegate;
            // Kind 0 wraps a BagIterator over the bag in an ElementIterator.
            BagIterator bagIterator = new BagIterator(bag);
            iterator = new ElementIterator(bagIterator);
            break;
         default:
            // Kind 1 builds its iterator from a SequenceBuilder over this view.
            iterator = Spacer.iteratorOf(new SequenceBuilder(this, null, (byte)3));
      }

      return iterator;
   }

   @Override
   public final boolean remove(Object element) {
      switch (this.kind) {
         case 0:
            return ((HashBag)this.delegate).remove(element);
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }

   @Override
   public final boolean removeAll(Collection elements) {
      switch (this.kind) {
         case 0:
            // removeAll and retainAll forward to the bag only for kind 0.
            return ((HashBag)this.delegate).removeAll(elements);
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }

   @Override
   public final boolean removeIf(Predicate filter) {
      switch (this.kind) {
         case 0:
            // removeIf is rejected for both kinds.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }

   @Override
   public final boolean retainAll(Collection elements) {
      switch (this.kind) {
         case 0:
            return ((HashBag)this.delegate).retainAll(elements);
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }

   @Override
   public final int size() {
      int size;
      switch (this.kind) {
         case 0:
            size = ((HashBag)this.delegate).size;
            break;
         default:
            size = ((ImmutableBag)this.delegate).size;
      }

      return size;
   }

   @Override
   public final Object[] toArray() {
      switch (this.kind) {
         case 0:
            // Both kinds pass this collection to the same helper.
            return AbstractUntypedDecoder.toObjectArray(this);
         default:
            return AbstractUntypedDecoder.toObjectArray(this);
      }
   }

   @Override
   public final Object[] toArray(Object[] array) {
      switch (this.kind) {
         case 0:
            // Both kinds fill the given array through the same helper.
            return AbstractUntypedDecoder.toTypedArray(this, array);
         default:
            return AbstractUntypedDecoder.toTypedArray(this, array);
      }
   }

   /**
    * This constructor is the only way to get the writable kind 0; it starts from a fresh bag from
    * Bags.create().
    */
   public ReadOnlyCollectionView() {
      this.kind = 0;
      HashBag bag = Bags.create();
      this.delegate = bag;
   }
}
