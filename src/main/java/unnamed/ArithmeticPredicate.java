/*
 * Runs one of many small two-argument operations, picked by the opcode fixed at construction. The
 * operations cover: skipping composer work; applying a modifier, locals or policy to a UI tree
 * node; folding or adding execution-context elements; building enter transitions; saving
 * navigation state into a Bundle; indexed lookups; and integer predicates. Each case casts its two
 * arguments to the types it expects, so a caller must pair an opcode with matching argument types
 * or a ClassCastException follows. Side-effect cases return the shared UnitValue, the predicate
 * cases break out of the switch to return a Boolean, and any unlisted opcode returns the first
 * argument plus one.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ArithmeticPredicate implements SuspendFunction2 {

    /**
     * Chooses the branch taken by invoke. It is final, so a given instance always performs the
     * same operation.
     */
    public final byte opcode;

    public ArithmeticPredicate(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object o, Object o2) {

        // Shared result for the cases that act only through side effects or ignore their
        // arguments.
        Object obj = UnitValue.INSTANCE;
        // Result for cases 21 to 28, which break out of the switch instead of returning. It stays
        // false unless that case's test holds.
        boolean z = false;

        switch (this.opcode) {
            case 0:
                {
                    UiComposer composer = (UiComposer) o;
                    int intValue = (Integer) o2;
                    // The second argument is read as a bit set: bit 0 and whether the low two bits
                    // differ from 2 go to shouldRun. For example, 6 (binary 110) passes 0 and
                    // false, while 7 passes 1 and true. When shouldRun refuses, the rest of the
                    // group is skipped.
                    if (!composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                        composer.skipRest();
                    }
                    return obj;
                }
            case 1:
                {
                    UiNodeApi uiNode = (UiNodeApi) o;
                    ModifierChain modifier = (ModifierChain) o2;
                    ((UiTreeNode) uiNode).setModifier(modifier);
                    return obj;
                }
            case 2:
                {
                    UiNodeApi uiNode = (UiNodeApi) o;
                    LocalMap locals = (LocalMap) o2;
                    UiTreeNode layoutNode = (UiTreeNode) uiNode;
                    // The map is stored on the node first, and the font resolver, direction and
                    // configuration below are all read from this same map.
                    layoutNode.localMap = locals;
                    NodeSequence chain = layoutNode.nodes;

                    LocalKey fontFamilyKey = LocalsHolder.FONT_FAMILY_RESOLVER;
                    FontFamilyResolver fontFamilyResolver = (FontFamilyResolver) ButtonsKt.readLocal((Measure) locals, fontFamilyKey);
                    layoutNode.setFontFamilyResolver(fontFamilyResolver);

                    LocalKey directionKey = LocalsHolder.DIRECTION;
                    NodeDirection direction = (NodeDirection) ButtonsKt.readLocal((Measure) locals, directionKey);
                    // The invalidation work runs only when the direction actually changes; setting
                    // the same direction again does nothing.
                    if (layoutNode.direction != direction) {
                        layoutNode.direction = direction;
                        layoutNode.onDirectionChanged();
                        // A node with a parent invalidates the parent's layer. A root invalidates
                        // its owning View instead, and a root with neither does no redraw here.
                        UiTreeNode parent = layoutNode.getParentNode();
                        if (parent != null) {
                            parent.invalidateLayer();
                        } else {
                            View view = layoutNode.ownerView;
                            if (view != null) {
                                view.invalidate();
                            }
                        }
                        layoutNode.invalidateMeasurements();
                        // After measurements are invalidated, every node from the chain head down
                        // through child links is told about the new direction.
                        for (ModifierNode node = chain.head; node != null; node = node.child) {
                            node.onDirectionChange();
                        }
                    }

                    LocalKey configurationKey = LocalsHolder.CONFIGURATION;
                    NodeConfiguration configuration = (NodeConfiguration) ButtonsKt.readLocal((Measure) locals, configurationKey);
                    layoutNode.setConfiguration(configuration);

                    // Notify every attached node of kind 0x8000 that the locals changed.
                    ModifierNode modifierNode = chain.head;
                    // The walk treats aggregateKindSet as covering a node and every node after it.
                    // A head without the bit means the whole chain is skipped, and the loop below
                    // stops as soon as a node lacks it.
                    if ((32768 & modifierNode.aggregateKindSet) != 0) {
                        while (modifierNode != null) {
                            if ((32768 & modifierNode.kindSet) != 0) {
                                ModifierNode traverseDownSkipping = modifierNode;
                                ConfigCache stack = null;
                                // Walks a node and its delegates without recursion. A
                                // ScopeCallback is handled directly, a DelegatingHolder is
                                // expanded into those delegates that carry the bit, and stack
                                // holds the nodes still to visit.
                                while (traverseDownSkipping != null) {
                                    if (traverseDownSkipping instanceof ScopeCallback) {
                                        ModifierNode target = ((ModifierNode) (ScopeCallback) traverseDownSkipping).node;
                                        // Attached targets have their locals invalidated now;
                                        // detached ones are only flagged through pendingUpdate.
                                        if (target.isAttached) {
                                            NodeUpdates.invalidateLocals(target);
                                        } else {
                                            target.pendingUpdate = true;
                                        }
                                    } else if ((traverseDownSkipping.kindSet & 32768) != 0 && (traverseDownSkipping instanceof DelegatingHolder)) {
                                        ModifierNode nestedParent = ((DelegatingHolder) traverseDownSkipping).firstDelegate;
                                        int depth = 0;
                                        while (nestedParent != null) {
                                            if ((nestedParent.kindSet & 32768) != 0) {
                                                depth++;
                                                // A single matching delegate replaces the current
                                                // node in place, so the stack is never created. From
                                                // the second match on, the current node (if still
                                                // held) and each further match are pushed. For
                                                // example, with delegates A and B both matching, A
                                                // becomes current; on reaching B, A and then B are
                                                // pushed and current is cleared.
                                                if (depth == 1) {
                                                    traverseDownSkipping = nestedParent;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new ConfigCache(new ModifierNode[16]);
                                                    }
                                                    if (traverseDownSkipping != null) {
                                                        stack.add(traverseDownSkipping);
                                                        traverseDownSkipping = null;
                                                    }
                                                    stack.add(nestedParent);
                                                }
                                            }
                                            nestedParent = nestedParent.child;
                                        }
                                        // With exactly one match, the walk goes on with that
                                        // delegate as the current node and skips the pop.
                                        // Otherwise the next node comes from the stack.
                                        if (depth == 1) {
                                            continue;
                                        }
                                    }
                                    // Takes the next pending node. The inner walk ends once this
                                    // yields null.
                                    traverseDownSkipping = ResourceStrings.pop(stack);
                                }
                            }
                            // Moves on to the next node in the chain only while the remaining
                            // chain still carries the bit.
                            if ((modifierNode.aggregateKindSet & 32768) != 0) {
                                modifierNode = modifierNode.child;
                            } else {
                                break;
                            }
                        }
                    }
                    return obj;
                }
            case 3:
                {
                    UiNodeApi uiNode = (UiNodeApi) o;
                    NodePolicy policy = (NodePolicy) o2;
                    ((UiTreeNode) uiNode).setPolicy(policy);
                    return obj;
                }
            case 4:
                return obj;
            case 5:
                {
                    ExecContext context = (ExecContext) o;
                    ExecContextElement element = (ExecContextElement) o2;
                    // Acts as one step of folding an element into a context. The element's key is
                    // removed first, so the new element replaces any earlier element with the same
                    // key.
                    ExecContext remaining = context.minus(element.getKey());
                    EmptyExecContext emptyContext = EmptyExecContext.INSTANCE;
                    // When nothing else remains, the element alone is the result, with no combined
                    // wrapper.
                    if (remaining == emptyContext) {
                        return element;
                    }
                    InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                    // An interceptor in the remaining context is pulled out and kept outermost.
                    // For example, remaining {interceptor, X} plus element E yields
                    // CombinedExecContext(interceptor, CombinedExecContext(E, X)).
                    Interceptor interceptor = (Interceptor) remaining.get(interceptorKey);
                    if (interceptor == null) {
                        return new CombinedExecContext(element, remaining);
                    }
                    ExecContext withoutInterceptor = remaining.minus(interceptorKey);
                    // When the interceptor was the only other element, just the interceptor and
                    // the new element are combined.
                    if (withoutInterceptor == emptyContext) {
                        return new CombinedExecContext(interceptor, element);
                    }
                    return new CombinedExecContext(interceptor, new CombinedExecContext(element, withoutInterceptor));
                }
            case 6:
                // Opcodes 6 and 7 both add the element with plus and produce the same result.
                return ((ExecContext) o).plus((ExecContextElement) o2);
            case 7:
                return ((ExecContext) o).plus((ExecContextElement) o2);
            case 8:
                {
                    // Unboxes the first argument and boxes it again, so a null argument throws
                    // instead of being returned.
                    boolean booleanValue = (Boolean) o;
                    return booleanValue;
                }
            case 9:
                return EnterTransitions.fadeIn(MathUtils.spring(1.0F, 1600.0F, null, 4), 0.0F, 2);
            case 10:
                return EnterTransitions.scaleIn(0.7F);
            case 11:
                return obj;
            case 12:
                return ButtonsKt.merge(o, o2);
            case 13:
                {
                    // Only the second argument is used. The result is a two-element list: the
                    // position's index, then the int currently held by its state.
                    ListPosition position = (ListPosition) o2;
                    Integer[] integers = new Integer[2];
                    integers[0] = position.getIndex();
                    integers[1] = ((IntHolder) position.state.current).get();
                    return ListUtils.listOf(integers);
                }
            case 14:
                {
                    Map map = ((StateMapHolder) o2).toMap();
                    // An empty map yields null rather than an empty map.
                    return !map.isEmpty() ? map : null;
                }
            case 15:
                {
                    // Starts as null and is created only when a section has something to write. If
                    // every section is empty and no deep link was handled, null is returned
                    // instead of an empty Bundle.
                    Bundle result = null;
                    NavControllerState navState = (NavControllerState) o2;
                    NavRegistry navRegistry = navState.registry;
                    LinkedHashMap linkedHashMap = navRegistry.backStackStates;
                    EntryDeque backQueue = navRegistry.backQueue;
                    LinkedHashMap linkedHashMap2 = navRegistry.backStackMap;
                    ArrayList arrayList = new ArrayList();
                    int i = 0;
                    Bundle navigatorBundle = CommentParser.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
                    // Copies navigator states from the stored navigatorState bundle. A name is
                    // kept only if it is in the names list and also has a bundle of its own.
                    if (navRegistry.navigatorState != null && navRegistry.navigatorState.containsKey("android-support-nav:controller:navigatorState:names")) {
                        ArrayList<String> arrayList2 = navRegistry.navigatorState.getStringArrayList("android-support-nav:controller:navigatorState:names");
                        if (arrayList2 == null) {
                            SavedStateErrors.missingKey("android-support-nav:controller:navigatorState:names");
                            throw null;
                        }
                        Iterator<String> it = arrayList2.iterator();
                        while (it.hasNext()) {
                            String str = it.next();
                            if (navRegistry.navigatorState.containsKey(str)) {
                                Bundle bundle = navRegistry.navigatorState.getBundle(str);
                                if (bundle == null) {
                                    SavedStateErrors.missingKey(str);
                                    throw null;
                                }
                                arrayList.add(str);
                                navigatorBundle.putBundle(str, bundle);
                            }
                        }
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) MapUtils.toMap(navRegistry.navigatorProvider.navigators).entrySet()) {
                        ((Marker) entry.getValue()).getClass();
                    }
                    // The navigator bundle and its names list are written only if at least one
                    // navigator state was copied.
                    if (!arrayList.isEmpty()) {
                        result = CommentParser.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
                        BundleUtils.putStringList(navigatorBundle, "android-support-nav:controller:navigatorState:names", arrayList);
                        result.putBundle("android-support-nav:controller:navigatorState", navigatorBundle);
                    }
                    // A live back stack takes priority: the pending backStackToRestore array is
                    // saved only when the queue is empty.
                    if (!backQueue.isEmpty()) {
                        if (result == null) {
                            result = CommentParser.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
                        }
                        ArrayList arrayList3 = new ArrayList();
                        Iterator it2 = backQueue.iterator();
                        while (it2.hasNext()) {
                            ScreenState kp = (ScreenState) it2.next();
                            // Each entry becomes a Bundle with its id, destination id, arguments
                            // and the state written by its stateController. Null arguments are
                            // stored as an empty Bundle.
                            int destinationId = kp.destinationRef.destination.id;
                            String entryId = kp.entryId;
                            Bundle args = kp.getArguments();
                            Bundle savedState = CommentParser.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
                            kp.stateController.saveState(savedState);
                            Bundle entryBundle = CommentParser.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
                            entryBundle.putString("nav-entry-state:id", entryId);
                            entryBundle.putInt("nav-entry-state:destination-id", destinationId);
                            if (args == null) {
                                args = CommentParser.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
                            }
                            entryBundle.putBundle("nav-entry-state:args", args);
                            entryBundle.putBundle("nav-entry-state:saved-state", savedState);
                            arrayList3.add(entryBundle);
                        }
                        result.putParcelableArrayList("android-support-nav:controller:backStack", arrayList3);
                    } else if (navRegistry.backStackToRestore != null) {
                        if (result == null) {
                            result = CommentParser.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
                        }
                        Bundle[] backStack = navRegistry.backStackToRestore;
                        List restored = ArrayUtils.asList(backStack);
                        // putParcelableArrayList needs an ArrayList, so the list is copied only
                        // when asList did not already return one.
                        result.putParcelableArrayList("android-support-nav:controller:backStack", restored instanceof ArrayList ? (ArrayList) restored : new ArrayList(restored));
                    }
                    if (!linkedHashMap2.isEmpty()) {
                        if (result == null) {
                            result = CommentParser.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
                        }
                        // Destination ids and back stack ids are written as two parallel arrays in
                        // the map's insertion order. A single index i fills the int array, and a
                        // null id is stored as an empty string so positions stay aligned. For
                        // example, {5→"a", 7→null} gives [5, 7] and ["a", ""].
                        int[] iArr = new int[linkedHashMap2.size()];
                        ArrayList arrayList4 = new ArrayList();
                        Iterator it3 = linkedHashMap2.entrySet().iterator();
                        while (it3.hasNext()) {
                            Map.Entry entry2 = (Map.Entry) it3.next();
                            int i2 = i + 1;
                            iArr[i] = ((Number) entry2.getKey()).intValue();
                            String str2 = (String) entry2.getValue();
                            arrayList4.add(str2 != null ? str2 : "");
                            i = i2;
                        }
                        result.putIntArray("android-support-nav:controller:backStackDestIds", iArr);
                        BundleUtils.putStringList(result, "android-support-nav:controller:backStackIds", arrayList4);
                    }
                    if (!linkedHashMap.isEmpty()) {
                        if (result == null) {
                            result = CommentParser.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
                        }
                        // Each saved back stack goes under its own key, the prefix plus its name.
                        // The names are also listed under the plain key, so every per-name key can
                        // be located.
                        ArrayList arrayList5 = new ArrayList();
                        Iterator it4 = linkedHashMap.entrySet().iterator();
                        while (it4.hasNext()) {
                            Map.Entry entry3 = (Map.Entry) it4.next();
                            String str3 = (String) entry3.getKey();
                            EntryDeque arrayDeque2 = (EntryDeque) entry3.getValue();
                            arrayList5.add(str3);
                            ArrayList arrayList6 = new ArrayList();
                            Iterator it5 = arrayDeque2.iterator();
                            while (it5.hasNext()) {
                                EntryState entryState = ((SavedEntry) it5.next()).state;
                                Bundle entryBundle = CommentParser.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
                                entryBundle.putString("nav-entry-state:id", (String) entryState.id);
                                entryBundle.putInt("nav-entry-state:destination-id", entryState.destinationId);
                                Bundle bundle2 = (Bundle) entryState.args;
                                if (bundle2 == null) {
                                    bundle2 = CommentParser.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
                                }
                                entryBundle.putBundle("nav-entry-state:args", bundle2);
                                // Unlike the arguments, the saved state is stored as it is,
                                // without a null replacement.
                                entryBundle.putBundle("nav-entry-state:saved-state", (Bundle) entryState.savedState);
                                arrayList6.add(entryBundle);
                            }
                            result.putParcelableArrayList("android-support-nav:controller:backStackStates:" + str3, arrayList6);
                        }
                        BundleUtils.putStringList(result, "android-support-nav:controller:backStackStates", arrayList5);
                    }
                    if (navState.deepLinkHandled) {
                        if (result == null) {
                            result = CommentParser.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
                        }
                        // This flag is written only when true, so an absent key stands for false.
                        result.putBoolean("android-support-nav:controller:deepLinkHandled", navState.deepLinkHandled);
                    }
                    return result;
                }
            case 16:
                // Opcodes 16 to 19 forward to the same IndexLookup with the second argument
                // unboxed as the index.
                return ((IndexLookup) o).keyAt((Integer) o2);
            case 17:
                return ((IndexLookup) o).spanAt((Integer) o2);
            case 18:
                return ((IndexLookup) o).contentTypeAt((Integer) o2);
            case 19:
                return ((IndexLookup) o).itemAt((Integer) o2);
            case 20:
                // The first argument is ignored; the result is the current value of the held
                // animation.
                return (Float) ((AnimatedFloat) o2).animation.getValue();
            case 21:
                {
                    int intValue = (Integer) o;
                    // Even sum of both arguments: 3 and 5 give 8, so the result is true.
                    if ((((Integer) o2).intValue() + intValue) % 2 == 0) {
                        z = true;
                    }
                    break;
                }
            case 22:
                {
                    int intValue = (Integer) o;
                    // Only the first argument counts here; the second is never read.
                    if (intValue % 2 == 0) {
                        z = true;
                    }
                    break;
                }
            case 23:
                {
                    // Only the second argument counts. Java's % yields 0 for any multiple of 3, so
                    // 0 and -6 also give true.
                    if (((Integer) o2).intValue() % 3 == 0) {
                        z = true;
                    }
                    break;
                }
            case 24:
                {
                    int intValue = (Integer) o;
                    // Sum divisible by 3. For example, 1 and 2 give true, while 1 and 1 give
                    // false.
                    if ((((Integer) o2).intValue() + intValue) % 3 == 0) {
                        z = true;
                    }
                    break;
                }
            case 25:
                {
                    int intValue = (Integer) o;
                    int intValue2 = (Integer) o2;
                    int half = intValue / 2;
                    // Both divisions truncate toward zero. For example, (5, 7) gives 2 + 2 = 4,
                    // which is even, so the result is true.
                    if ((intValue2 / 3 + half) % 2 == 0) {
                        z = true;
                    }
                    break;
                }
            case 26:
                {
                    int intValue = (Integer) o;
                    int product = ((Integer) o2).intValue() * intValue;
                    int parity = product % 2;
                    // Both remainders take the product's sign, so their sum is zero only when both
                    // are zero. The test is therefore true exactly for multiples of 6, for example
                    // 2 × 3.
                    if (product % 3 + parity == 0) {
                        z = true;
                    }
                    break;
                }
            case 27:
                {
                    int intValue = (Integer) o;
                    int product = ((Integer) o2).intValue() * intValue;
                    int parity = product % 2;
                    // The two remainders must add to an even number. Product 7 gives 1 + 1 = 2,
                    // true; product 4 gives 1 + 0 = 1, false.
                    if ((product % 3 + parity) % 2 == 0) {
                        z = true;
                    }
                    break;
                }
            case 28:
                {
                    int intValue = (Integer) o;
                    int intValue2 = (Integer) o2;
                    int parity = (intValue + intValue2) % 2;
                    // Combines the product modulo 3 with the parity of the sum. For example, (1,
                    // 2) gives 2 + 1 = 3, which is odd, so the result is false.
                    if ((intValue * intValue2 % 3 + parity) % 2 == 0) {
                        z = true;
                    }
                    break;
                }
            default:
                {
                    int intValue = (Integer) o;
                    // Any opcode not listed lands here and needs an Integer first argument.
                    return intValue + 1;
                }
        }
        return z;
    }
}
