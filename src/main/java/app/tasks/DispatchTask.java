/*
 * Packs many small deferred actions into one Function0: kind picks the action, and first and
 * second carry its two operands, whose types depend on the kind. invoke is the entry point; kinds
 * 1, 2, 4, 5, 17 and 19 compute and return a value there, and every other kind runs execute and
 * returns Unit. execute changes state instead: it collects semantics, tracks child placement
 * order, sends accessibility scroll events, detaches view holders, starts loads and, by default,
 * clears a display target. Kinds 0, 9 and 11 hand their result back only through the Ref.ObjectRef
 * passed as second, so the caller reads that ref after invoke returns.
 */
package app.tasks;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.layout.PinnableContainerKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.animation.AnimationHost;
import app.animation.AnimationState;
import app.animation.AnimationValue;
import app.animation.FloatAnimationValue;
import app.checks.Support;
import app.datastore.PreferencesStore;
import app.focus.ScopeNode;
import app.geometry.IntSizes;
import app.geometry.OffsetValue;
import app.geometry.Rects;
import app.imaging.ImageNode;
import app.imaging.LoadLambda;
import app.input.FieldValue;
import app.input.ImeAction;
import app.input.ImeOptions;
import app.interop.ViewHolder;
import app.layout.Coordinates;
import app.metrics.PixelSize;
import app.modifier.ChainNode;
import app.nodes.DelegatingChainNode;
import app.nodes.LayerCoordinator;
import app.nodes.LayoutNode;
import app.nodes.LayoutStateDelegate;
import app.nodes.LookaheadDelegate;
import app.nodes.LookaheadLayer;
import app.nodes.MeasureDelegate;
import app.nodes.ModifierChain;
import app.platform.AccessibilityBridge;
import app.platform.ComposeHostView;
import app.platform.ScrollEvents;
import app.platform.ScrollObservation;
import app.positioning.PositionedNode;
import app.ranges.ClosedSpan;
import app.registry.Entry;
import app.registry.Owner;
import app.scopes.WrappedScope;
import app.selection.HandleSwitch;
import app.selection.SelectionManager;
import app.splash.StartupSuspendLambda;
import app.state.FloatValueState;
import app.state.ScopeOwner;
import app.state.UpdateScopeImpl;
import app.targets.DisplayTarget;
import app.text.HandlePositions;
import app.text.LayoutResult;
import app.text.StyledText;
import app.text.TextSpan;
import app.textfield.FieldState;
import app.textfield.Handle;
import app.textfield.KeyboardActionRunner;
import app.textfield.LayoutProxy;
import app.textfield.TextEngine;
import app.widgets.ItemPredicate;
import app.state.SplashSource;
import app.widgets.OwnerCallbacks;
import app.widgets.PendingList;
import app.widgets.StateHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Extends Lambda with arity zero so an instance can be handed anywhere a no-argument Function0 is
 * expected, while kind routes the single invoke call to one of many actions.
 */
public final class DispatchTask extends Lambda implements Function0 {

	/**
	 * Chooses the branch in invoke and execute; the kind also fixes which casts are applied to
	 * first and second, so a mismatched pairing fails with ClassCastException.
	 */
	public final int kind;
	/**
	 * First operand, cast per kind, for example a LayoutNode for kind 11 or a Canvas for kind 14.
	 */
	public final Object first;
	/**
	 * Second operand, cast per kind; for kinds 0, 9 and 11 it is the Ref.ObjectRef that receives
	 * the result.
	 */
	public final Object second;

	/**
	 * Fixed to kind 11, so the instance collects semantics from layoutNode's chain into holder,
	 * which must already hold a SemanticsConfiguration unless a clearing node replaces it.
	 */
	public DispatchTask(LayoutNode layoutNode, Ref.ObjectRef holder) {
		super(0);
		kind = 11;
		first = layoutNode;
		second = holder;
	}

	/**
	 * Runs the kinds whose work is a side effect; invoke calls it for every kind it does not
	 * handle itself.
	 */
	public final void execute() {
		switch (kind) {
			case 0:
				((Ref.ObjectRef) second).element = CompositionLocalConsumerModifierNodeKt.currentValueOf((CompositionLocalConsumerModifierNode) first, PinnableContainerKt.getLocalPinnableContainer());
				return;
			case 3: {
				FieldValue value = (FieldValue) second;
				long selection = value.selection;
				MutableState holder = (MutableState) first;
				// The new value is stored unless sameRange holds for the two selections and the
				// compositions are equal, so a write happens only when one of those two differs.
				if (TextSpan.sameRange(selection, ((FieldValue) holder.getValue()).selection)) {
					TextSpan composition = ((FieldValue) holder.getValue()).composition;
					if (Intrinsics.areEqual(value.composition, composition)) {
						return;
					}
				}
				holder.setValue(value);
				return;
			}
			case 6: {
				Support.ignore(second);
				PendingList pending = (PendingList) first;
				// Nothing is pruned or invalidated while the list has no owner.
				if (!Intrinsics.areEqual(null, pending.owner)) {
					ArrayList items = pending.items;
					Support.ignore(second);
					ItemPredicate predicate = new ItemPredicate(1);
					Intrinsics.checkNotNullParameter(items, "<this>");
					// Compacts the list in place, dropping every item the predicate matches.
					int kept = 0;
					// Worked example: items [a, b, c, d] with b and d matched; a stays at 0, c
					// moves to 1, kept ends at 2, and the tail loop below removes index 3 and then
					// index 2.
					IntIterator iterator = new IntRange(0, CollectionsKt.getLastIndex(items)).iterator();
					while (iterator.hasNext()) {
						int index = iterator.nextInt();
						Object item = items.get(index);
						if ((Boolean) predicate.check(item)) {
							continue;
						}
						if (kept != index) {
							items.set(kept, item);
						}
						kept++;
					}
					if (kept < items.size()) {
						// Removes from the last index downward so each removal takes the current
						// end of the list and never shifts the items still to be removed.
						int last = CollectionsKt.getLastIndex(items);
						if (kept <= last) {
							while (true) {
								items.remove(last);
								if (last == kept) {
									break;
								}
								last--;
							}
						}
					}
					// After pruning, the scope is invalidated through its owner so the pending
					// list is recomposed; a missing scope or owner skips this.
					RecomposeScope scope = pending.scope;
					if (scope != null) {
						UpdateScopeImpl scopeImpl = (UpdateScopeImpl) scope;
						ScopeOwner owner = scopeImpl.owner;
						if (owner != null) {
							owner.invalidate(scopeImpl, null);
						}
					}
				}
				return;
			}
			case 7:
				// Hands first to StateHolder.update as the new value for the holder in second.
				StateHolder.update((StateHolder) second, first);
				return;
			case 8:
				((Owner) second).handlers.accept((Entry) first);
				return;
			case 9:
				((Ref.ObjectRef) second).element = ((ScopeNode) first).resolve();
				return;
			case 11: {
				// Collects the semantics configuration from the node chain, tail to head.
				ModifierChain chain = ((LayoutNode) first).nodes;
				Ref.ObjectRef holder = (Ref.ObjectRef) second;
				// When the head's aggregateKindSet lacks bit 8, no node in the chain is visited at
				// all.
				if ((chain.head.aggregateKindSet & 8) != 0) {
					for (ChainNode node = chain.tail; node != null; node = node.parent) {
						if ((node.kindSet & 8) != 0) {
							ChainNode current = node;
							// Created lazily, so a node with no delegates, or with only one
							// matching delegate, allocates no stack.
							MutableVector<ChainNode> stack = null;
							while (current != null) {
								if (current instanceof SemanticsModifierNode) {
									SemanticsModifierNode semanticsNode = (SemanticsModifierNode) current;
									// A clearing node replaces holder.element with a fresh config,
									// dropping whatever the nodes visited before it had applied.
									// Otherwise holder.element must already hold a SemanticsConfiguration
									// before this case runs.
									if (semanticsNode.getShouldClearDescendantSemantics()) {
										SemanticsConfiguration config = new SemanticsConfiguration();
										holder.element = config;
										config.setClearingSemantics(true);
									}
									if (semanticsNode.getShouldMergeDescendantSemantics()) {
										((SemanticsConfiguration) holder.element).setMergingSemanticsOfDescendants(true);
									}
									semanticsNode.applySemantics((SemanticsConfiguration) holder.element);
								} else if ((current.kindSet & 8) != 0 && current instanceof DelegatingChainNode) {
									ChainNode delegate = ((DelegatingChainNode) current).firstDelegate;
									int count = 0;
									for (; delegate != null; delegate = delegate.child) {
										if ((delegate.kindSet & 8) != 0) {
											// Example: delegates A (bit 8), B (no bit), C (bit 8):
											// A becomes current, then C pushes A and C and clears
											// current, leaving count 2 so both are taken from the
											// stack.
											if (++count == 1) {
												current = delegate;
											} else {
												if (stack == null) {
													ChainNode[] nodes = new ChainNode[16];
													stack = new MutableVector<>(nodes, 0);
												}
												if (current != null) {
													stack.add(current);
													current = null;
												}
												stack.add(delegate);
											}
										}
									}
									// With exactly one matching delegate the loop restarts on it
									// without touching the stack.
									if (count == 1) {
										continue;
									}
								}
								// Takes the next pending node; the inner loop ends when popNode
								// yields null.
								current = Support.popNode(stack);
							}
						}
					}
				}
				return;
			}
			case 12: {
				LookaheadDelegate lookahead = (LookaheadDelegate) second;
				LayoutStateDelegate state = lookahead.delegate;
				// The order counter is zeroed before this pass places any child.
				state.nextLookaheadOrder = 0;
				MutableVector children = state.layoutNode.getChildren();
				int count = children.getSize();
				if (count > 0) {
					Object[] items = children.getContent();
					int index = 0;
					do {
						LookaheadDelegate child = ((LayoutNode) items[index]).layoutDelegate.lookaheadDelegate;
						// Every child must have a lookahead delegate here; a missing one throws
						// instead of being skipped.
						Intrinsics.checkNotNull(child);
						// Each child's order is saved and reset to Integer.MAX_VALUE, so a child
						// that placeChildren does not place keeps MAX_VALUE and can be told apart
						// afterwards.
						child.previousOrder = child.placeOrder;
						child.placeOrder = Integer.MAX_VALUE;
						// A child whose usage is 2 is switched to 3 before placement.
						if (child.usage == 2) {
							child.usage = 3;
						}
					} while (++index < count);
				}
				// Alignment owners are reset before placement and committed after it, so the two
				// calls bracket placeChildren and must stay in this order.
				lookahead.forEachAlignmentOwner(OwnerCallbacks.RESET_LOOKAHEAD);
				((LookaheadLayer) first).measureResult().placeChildren();
				MutableVector placed = lookahead.delegate.layoutNode.getChildren();
				int placedCount = placed.getSize();
				if (placedCount > 0) {
					Object[] items = placed.getContent();
					int index = 0;
					do {
						LookaheadDelegate child = ((LayoutNode) items[index]).layoutDelegate.lookaheadDelegate;
						Intrinsics.checkNotNull(child);
						int previousOrder = child.previousOrder;
						int placeOrder = child.placeOrder;
						// Only a child whose order changed and now equals MAX_VALUE is marked not
						// placed: previously at 2 and now unplaced means MAX_VALUE, so it is
						// marked, while a child already at MAX_VALUE last pass is left alone.
						if (previousOrder != placeOrder && placeOrder == Integer.MAX_VALUE) {
							child.markNotPlaced();
						}
					} while (++index < placedCount);
				}
				lookahead.forEachAlignmentOwner(OwnerCallbacks.COMMIT_LOOKAHEAD);
				return;
			}
			case 13: {
				MeasureDelegate measure = (MeasureDelegate) second;
				LayoutStateDelegate state = measure.delegate;
				// Same bookkeeping as the lookahead pass, applied to each child's measure
				// delegate, placing through the inner layer's measure result instead.
				state.nextPlaceOrder = 0;
				MutableVector children = state.layoutNode.getChildren();
				int count = children.getSize();
				if (count > 0) {
					Object[] items = children.getContent();
					int index = 0;
					do {
						MeasureDelegate child = ((LayoutNode) items[index]).layoutDelegate.measureDelegate;
						child.previousOrder = child.placeOrder;
						child.placeOrder = Integer.MAX_VALUE;
						if (child.usage == 2) {
							child.usage = 3;
						}
					} while (++index < count);
				}
				// Reset before placement and commit after it, matching the lookahead pass.
				measure.forEachAlignmentOwner(OwnerCallbacks.RESET_MEASURE);
				((LayoutNode) first).nodes.innerLayer.measureResult().placeChildren();
				LayoutNode parent = measure.delegate.layoutNode;
				MutableVector placed = parent.getChildren();
				int placedCount = placed.getSize();
				if (placedCount > 0) {
					Object[] items = placed.getContent();
					int index = 0;
					do {
						LayoutNode child = (LayoutNode) items[index];
						// Any change of order, including a child placed for the first time, calls
						// onZSortedChildrenInvalidated and invalidateLayer on the parent. These run
						// once for each changed child, before the not-placed check.
						if (child.layoutDelegate.measureDelegate.previousOrder != child.getPlaceOrder()) {
							parent.onZSortedChildrenInvalidated();
							parent.invalidateLayer();
							if (child.getPlaceOrder() == Integer.MAX_VALUE) {
								child.layoutDelegate.measureDelegate.markNotPlaced();
							}
						}
					} while (++index < placedCount);
				}
				measure.forEachAlignmentOwner(OwnerCallbacks.COMMIT_MEASURE);
				return;
			}
			case 14: {
				LayerCoordinator coordinator = (LayerCoordinator) second;
				Canvas canvas = (Canvas) first;
				// Draws the coordinator's contents onto the canvas given as first.
				coordinator.drawContents(canvas);
				return;
			}
			case 15: {
				ComposeHostView host = (ComposeHostView) second;
				// The holder is detached from the views handler group, and then both lookup maps
				// drop it.
				ViewGroup group = host.getAndroidViewsHandler$ui_release();
				View view = (ViewHolder) first;
				group.removeViewInLayout(view);
				HashMap<LayoutNode, ViewHolder> layoutNodeToHolder = host.getAndroidViewsHandler$ui_release()
						.getLayoutNodeToHolder();
				// The holder-to-node removal runs first because its returned node is the key
				// removed from the node-to-holder map.
				Object layoutNode = host.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().remove(view);
				TypeIntrinsics.asMutableMap(layoutNodeToHolder);
				layoutNodeToHolder.remove(layoutNode);
				// Zero is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, returning the detached view to
				// the platform's default.
				view.setImportantForAccessibility(0);
				return;
			}
			case 16: {
				ScrollObservation scroll = (ScrollObservation) second;
				ScrollAxisRange horizontal = scroll.horizontalRange;
				ScrollAxisRange vertical = scroll.verticalRange;
				Float oldX = scroll.oldX;
				Float oldY = scroll.oldY;
				float deltaX;
				// The delta is the current scroll value minus the value stored last time; if the
				// range or the stored value is missing, that axis counts as unchanged.
				if (horizontal != null && oldX != null) {
					deltaX = ((Number) horizontal.getValue().invoke()).floatValue() - oldX;
				} else {
					deltaX = 0.0F;
				}
				float deltaY;
				if (vertical != null && oldY != null) {
					deltaY = ((Number) vertical.getValue().invoke()).floatValue() - oldY;
				} else {
					deltaY = 0.0F;
				}
				// Example: old X 10 and current X 25 give deltaX 15, so the events are sent; when
				// both deltas are zero nothing is sent, but the stored values are still refreshed
				// below.
				if (deltaX != 0.0F || deltaY != 0.0F) {
					AccessibilityBridge bridge = (AccessibilityBridge) first;
					int virtualId = bridge.virtualIdOf(scroll.nodeId);
					AccessibilityBridge.sendEvent(bridge, virtualId, 2048, 1, 8);
					// 4096 is AccessibilityEvent.TYPE_VIEW_SCROLLED; it gets absolute positions,
					// maximums and, where supported, the deltas.
					AccessibilityEvent event = bridge.createEvent(virtualId, 4096);
					if (horizontal != null) {
						event.setScrollX((int) ((Number) horizontal.getValue().invoke()).floatValue());
						event.setMaxScrollX((int) ((Number) horizontal.getMaxValue().invoke()).floatValue());
					}
					if (vertical != null) {
						event.setScrollY((int) ((Number) vertical.getValue().invoke()).floatValue());
						event.setMaxScrollY((int) ((Number) vertical.getMaxValue().invoke()).floatValue());
					}
					// The scroll delta setters exist only from API 28, so older releases get
					// positions without deltas; the float deltas are truncated to int.
					if (Build.VERSION.SDK_INT >= 28) {
						ScrollEvents.setDelta(event, (int) deltaX, (int) deltaY);
					}
					bridge.dispatchEvent(event);
				}
				// Stored values are refreshed on every run so the next call measures from the
				// latest position.
				if (horizontal != null) {
					scroll.oldX = (Float) horizontal.getValue().invoke();
				}
				if (vertical != null) {
					scroll.oldY = (Float) vertical.getValue().invoke();
				}
				return;
			}
			case 18: {
				CoroutineScope scope = (CoroutineScope) second;
				SplashSource state = (SplashSource) first;
				// Launches the startup coroutine in the given scope without keeping the returned
				// job.
				BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupSuspendLambda(state, null));
				return;
			}
			case 20: {
				ImageNode node = (ImageNode) second;
				com.bumptech.glide.RequestBuilder current = node.requestBuilder;
				if (current == null) {
					// An unset request builder fails here as an uninitialized property access
					// before any comparison.
					Intrinsics.throwUninitializedPropertyAccessException("requestBuilder");
					throw null;
				}
				com.bumptech.glide.RequestBuilder requested = (com.bumptech.glide.RequestBuilder) first;
				// Only the builder that is still the node's current one starts a load; a stale
				// builder captured in first does nothing.
				if (Intrinsics.areEqual(current, requested)) {
					// Requires that no load job is running before a new one is started.
					Support.checkArgument("", node.currentJob == null);
					CoroutineScope scope = node.coroutineScope();
					MainCoroutineDispatcher immediate = Dispatchers.getMain().getImmediate();
					// The load runs on the immediate main dispatcher added to the node's scope
					// context, and its job is kept in currentJob.
					CoroutineContext context = ((WrappedScope) scope).context.plus(immediate);
					node.currentJob = BuildersKt.launch(new WrappedScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadLambda(node, requested, null));
				}
				return;
			}
			default:
				((com.bumptech.glide.RequestManager) second).clear((DisplayTarget) first);
				return;
		}
	}

	@Override
	public final Object invoke() {
		Unit done = Unit.INSTANCE;
		switch (kind) {
			case 1: {
				AnimationValue animationValue = (AnimationValue) ((Function0) second).invoke();
				AnimationHost host = (AnimationHost) first;
				float progress;
				float offset;
				// Settled: the animation value plus 1. Otherwise progressUnits divided by 100000
				// plus the holder's current float, so 50000 units with current 0.2 returns 0.7.
				if (host.state.isSettled()) {
					progress = ((FloatAnimationValue) animationValue).value();
					offset = 1.0F;
				} else {
					AnimationState state = host.state;
					offset = ((FloatValueState) state.holder.current).floatValue();
					progress = state.progressUnits() / 100000.0F;
				}
				return progress + offset;
			}
			case 2: {
				Rect bounds = null;
				Rect known = (Rect) second;
				// A known rect is returned as is; otherwise the rect starts at the origin with the
				// node's size, or null when the node has no coordinates.
				if (known == null) {
					Coordinates coordinates = ((PositionedNode) first).coordinates();
					if (coordinates != null) {
						long size = IntSizes.toSize(coordinates.size());
						bounds = Rects.rectOf(OffsetValue.ORIGIN, size);
					}
				} else {
					bounds = known;
				}
				return bounds;
			}
			case 4: {
				KeyboardActionRunner runner = ((FieldState) second).keyboardActions;
				int imeAction = ((ImeOptions) first).imeAction;
				// Runs the keyboard action for the configured IME action and always reports it as
				// handled.
				runner.run(new ImeAction(imeAction));
				return Boolean.TRUE;
			}
			case 5: {
				SelectionManager manager = (SelectionManager) second;
				long handleSize = ((PixelSize) ((MutableState) first).getValue()).packed;
				Intrinsics.checkNotNullParameter(manager, "manager");
				long position;
				found: {
					// Returns UNSPECIFIED when the text is empty, no handle is being dragged, any
					// layout, coordinate or drag value is missing, or the drag strays too far from
					// the line.
					if (manager.value().annotated.content.length() != 0) {
						Handle handle = (Handle) manager.draggingHandle.getValue();
						int which;
						if (handle == null) {
							which = -1;
						} else {
							which = HandleSwitch.BY_ORDINAL[handle.ordinal()];
						}
						if (which != -1) {
							int offset;
							// Branches 1 and 2 take the selection start from the upper 32 bits,
							// branch 3 takes the selection end, and any other value throws.
							if (which != 1 && which != 2) {
								if (which != 3) {
									throw new NoWhenBranchMatchedException();
								}
								offset = TextSpan.end(manager.value().selection);
							} else {
								long selection = manager.value().selection;
								offset = (int) (selection >> 32);
							}
							int transformed = manager.offsetMapping.originalToTransformed(offset);
							FieldState state = manager.state;
							if (state != null) {
								LayoutProxy proxy = state.layoutResult();
								if (proxy != null) {
									LayoutResult layout = proxy.layout;
									if (layout != null) {
										FieldState currentState = manager.state;
										if (currentState != null) {
											TextEngine engine = currentState.delegate;
											if (engine != null) {
												StyledText text = engine.text;
												if (text != null) {
													// Keeps the offset inside the text's index range.
													IntRange range = new IntRange(0, text.length() - 1);
													Comparable comparable;
													if ((Object) range instanceof ClosedSpan) {
														comparable = transformed;
														ClosedSpan span = (ClosedSpan) (Object) range;
														Intrinsics.checkNotNullParameter(comparable, "<this>");
														if (!(span.from <= span.to)) {
															throw new IllegalArgumentException("Cannot coerce value to an empty range: "
																	+ span + ".");
														}
														if (ClosedSpan.isAtMost(comparable, span.start())
																&& !ClosedSpan.isAtMost(span.start(), comparable)) {
															comparable = span.start();
														} else if (ClosedSpan.isAtMost(span.endInclusive(), comparable)
																&& !ClosedSpan.isAtMost(comparable, span.endInclusive())) {
															comparable = span.endInclusive();
														}
														transformed = ((Number) comparable).intValue();
													} else {
														if (range.isEmpty()) {
															throw new IllegalArgumentException("Cannot coerce value to an empty range: "
																	+ range + ".");
														}
														// Example: with text length 5 the range is 0..4, so
														// offset 7 becomes 4 and -1 becomes 0.
														if (transformed < 0) {
															transformed = 0;
														} else if (transformed > range.getLast()) {
															transformed = range.getLast();
														}
													}
													long center = layout.boundsOf(transformed).center();
													FieldState latest = manager.state;
													if (latest != null) {
														Coordinates coordinates = latest.coordinates;
														if (coordinates != null) {
															LayoutProxy latestProxy = latest.layoutResult();
															if (latestProxy != null) {
																Coordinates inner = latestProxy.innerCoordinates;
																if (inner != null) {
																	OffsetValue drag = (OffsetValue) manager.dragPosition.getValue();
																	if (drag != null) {
																		// The drag point is mapped into the inner text
																		// coordinates before comparing it with the line.
																		float dragX = OffsetValue.xOf(inner.localPositionOf(coordinates, drag.packed));
																		int line = layout.lineOf(transformed);
																		int lineStart = layout.lineStart(line);
																		int lineEnd = layout.lineEnd(line, true);
																		// reversed is true when the selection start lies
																		// after its end; it is passed to both horizontal
																		// position lookups.
																		boolean reversed = (int) (manager.value().selection >> 32) > TextSpan.end(manager.value().selection);
																		float startX = HandlePositions.getHorizontalPosition(layout, lineStart,
																				true, reversed);
																		float endX = HandlePositions.getHorizontalPosition(layout, lineEnd,
																				false, reversed);
																		// The clamp bounds use min and max because the
																		// line's start may lie to the right of its end.
																		float clampedX = RangesKt.coerceIn(dragX, Math.min(startX, endX),
																				Math.max(startX, endX));
																		// Follows the drag only while it stays within half a handle width of the line.
																		if (!(Math.abs(dragX - clampedX) > (int) (handleSize >> 32) / 2)) {
																			// The result uses the clamped x and the y of the
																			// character bounds' center, mapped back from inner
																			// to the field's coordinates.
																			position = coordinates.localPositionOf(inner,
																					OffsetKt.Offset(clampedX,
																					OffsetValue.yOf(center)));
																			break found;
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
					position = OffsetValue.UNSPECIFIED;
				}
				return new OffsetValue(position);
			}
			case 17: {
				Context context = (Context) second;
				Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
				String name = ((PreferencesStore) first).name;
				Intrinsics.checkNotNullParameter(name, "name");
				// The path joins the application files directory with a name that appendTo builds
				// from datastore/, the store name and .preferences_pb.
				String fileName = Support.appendTo(".preferences_pb", name);
				Intrinsics.checkNotNullParameter(fileName, "fileName");
				return new File(context.getApplicationContext().getFilesDir(), Support.appendTo(fileName, "datastore/"));
			}
			case 19: {
				Function0 producer = (Function0) second;
				CreationExtras extras;
				// The producer's extras win when it exists and returns non-null; otherwise the
				// activity's default extras are used.
				if (producer != null) {
					extras = (CreationExtras) producer.invoke();
					if (extras != null) {
						return extras;
					}
				}
				extras = ((ComponentActivity) first).getDefaultViewModelCreationExtras();
				return extras;
			}
			case 0:
			case 3:
			case 6:
			case 7:
			case 8:
			case 9:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
			case 18:
			case 20:
			// Kinds that produce no value run execute and return Unit.INSTANCE. Unknown kinds
			// reach execute's default branch, which throws ClassCastException if first and second
			// are not of the types it casts to.
			default:
				execute();
				return done;
		}
	}

	/**
	 * General constructor; note that the arguments come in the order second, kind, first, unlike
	 * the fields.
	 */
	public DispatchTask(Object second, int kind, Object first) {
		super(0);
		this.kind = kind;
		this.second = second;
		this.first = first;
	}
}
