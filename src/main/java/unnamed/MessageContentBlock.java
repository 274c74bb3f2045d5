/*
 * Draws one of two layouts when called through f, chosen by kind. Kind 0 passes the stored state,
 * three mt0 blocks, a callback, a title, the expanded flag and a Task2 straight to
 * WhiteboardPanel.draw. Kind 1 builds a row of icon buttons for one RallaliaElement. It first adds
 * buttons specific to the element's type string (youtube, formula, screenshare, poll, graph,
 * timer), then shared buttons for text format, the expanded action, the board selection and
 * unlocked elements. Both layouts share the Object-typed fields, and f casts them back for each
 * kind.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.JsonObject;

public final class MessageContentBlock implements mt0 {
	public final WhiteboardState state;
	public final Object content;
	public final Object header;
	public final Object footer;
	public final it0 onAction;
	public final Object title;
	public final boolean expanded;
	public final Object icon;
	/**
	 * 0 marks the nine-argument constructor and 1 the eight-argument one; f switches on it to
	 * decide how to cast the shared fields.
	 */
	public final byte kind;

	/**
	 * Kind 1 layout: content holds the RallaliaElement and header its JsonObject data. footer holds the
	 * callback for the expanded action, title the to1 menu state, icon the callback for the
	 * youtube link, and onAction the edit callback for formulas and graphs.
	 */
	public MessageContentBlock(
			RallaliaElement element,
			JsonObject obj,
			WhiteboardState whiteboard,
			it0 callback1,
			boolean expanded,
			it0 callback,
			to1 state,
			it0 callback2) {
		this.kind = 1;
		this.content = element;
		this.header = obj;
		this.state = whiteboard;
		this.onAction = callback1;
		this.expanded = expanded;
		this.footer = callback;
		this.title = state;
		this.icon = callback2;
	}

	/**
	 * Kind 0 layout: the three mt0 blocks, the title and the Task2 go into the shared fields and
	 * are cast back unchanged before WhiteboardPanel.draw.
	 */
	public MessageContentBlock(WhiteboardState state, mt0 content, mt0 header, mt0 footer, it0 callback1, String title, boolean expanded, Task2 task, int flags) {
		this.kind = 0;
		this.state = state;
		this.content = content;
		this.header = header;
		this.footer = footer;
		this.onAction = callback1;
		this.title = title;
		this.expanded = expanded;
		this.icon = task;
	}

	@Override
	public final Object f(Object obj, Object obj2) {
		ComposerCore threeDSViewModel2 = (ComposerCore) obj;
		switch (this.kind) {
			case 0: {
				mt0 contentBlock = (mt0) this.content;
				mt0 headerBlock = (mt0) this.header;
				mt0 footerBlock = (mt0) this.footer;
				String label = (String) this.title;
				Task2 onClose = (Task2) this.icon;
				((Integer) obj2).getClass();
				// The kind 0 call takes its flag value from updateFlags(3081); a null second
				// argument has already thrown on the getClass call above.
				int flags = RecomposeScopeImplKt.updateChangedFlags(3081);
				WhiteboardPanel.draw(this.state, contentBlock, headerBlock, footerBlock, this.onAction, label, this.expanded, onClose, threeDSViewModel2, flags);
				return Unit.INSTANCE;
			}
			default: {
				RallaliaElement element = (RallaliaElement) this.content;
				JsonObject data = (JsonObject) this.header;
				it0 footerCallback = (it0) this.footer;
				to1 menuState = (to1) this.title;
				it0 iconCallback = (it0) this.icon;
				int i13 = ((Integer) obj2).intValue();
				Alignment boxAlign = Alignments.topStart;
				// The Integer's low bits go to Q. Only when Q returns true is the row built;
				// otherwise the whole body is skipped and T is called.
				if (threeDSViewModel2.Q(i13 & 1, (i13 & 3) != 2)) {
					EmptyContent modifierBase = EmptyContent.INSTANCE;
					// The row modifier is EmptyContent padded by withPadding with 6 and 0; the
					// poll and timer boxes below use the unpadded EmptyContent.
					Modifier rowModifier = BoolUtils.paddingWithDefaults(modifierBase, 6.0F, 0.0F, 2);
					Alignment.Vertical rowAlign = Alignments.centerVertically;
					// The layout policy, the locals from m, a hash of U and the materialized
					// modifier are all gathered before c0. They are then applied, after l or l0 as
					// picked by the T flag, through the four AppUtils setters in a fixed order.
					// The poll and timer boxes repeat the same sequence.
					MeasurePolicy columnContent8 = ColumnHelper.rememberSized(HomeworkUiKt.zeroThree, rowAlign, threeDSViewModel2, 48);
					int hashCode = Long.hashCode(threeDSViewModel2.U);
					CompositionLocalMap fragment9 = threeDSViewModel2.m();
					Modifier node11 = ExtraIcons.materialize(threeDSViewModel2, rowModifier);
					threeDSViewModel2.c0();
					Function0 sourceQK9 = o91.X;
					if (threeDSViewModel2.T) {
						threeDSViewModel2.l(sourceQK9);
					} else {
						threeDSViewModel2.l0();
					}
					Function2 policySet = NodeSetters.measurePolicy;
					ComposeSetter.set(policySet, threeDSViewModel2, columnContent8);
					Function2 localsSet = NodeSetters.localMap;
					ComposeSetter.set(localsSet, threeDSViewModel2, fragment9);
					Integer hashValue = hashCode;
					Function2 hashSet = NodeSetters.compositeKeyHash;
					ComposeSetter.set(hashSet, threeDSViewModel2, hashValue);
					ComposeSetter.u(threeDSViewModel2);
					Function2 modifierSet = NodeSetters.modifier;
					ComposeSetter.set(modifierSet, threeDSViewModel2, node11);
					// Type-specific buttons come first; getType must not return null, since
					// hashCode is called on its result.
					String type = element.getType();
					WhiteboardState board = this.state;
					it0 editCallback = this.onAction;
					Object wave2 = Defaults.DEFAULT_BYTE_SPEC;
					// Because the switch is on hashCode, each case also checks equals: a string
					// with the same hash but different text takes the same Z(-1669295042)/q path
					// as an unknown type.
					switch (type.hashCode()) {
						case -991745245: {
							if (!type.equals("youtube")) {
								threeDSViewModel2.Z(-1669295042);
								threeDSViewModel2.q(false);
								break;
							}
							threeDSViewModel2.Z(-885159540);
							// No youtube button appears when videoId finds no id in the data.
							// Otherwise two icons are added: one runs an ElementAction for the
							// board and element, and the other hands the id to iconCallback
							// through a ResultCallback.
							String videoId = JsonUtils.asString(JsonUtils.getField(data, "videoId"));
							if (videoId == null) {
								threeDSViewModel2.Z(-1670141963);
								threeDSViewModel2.q(false);
							} else {
								threeDSViewModel2.Z(-1670141962);
								// Every action object follows one pattern: the value from N is
								// reused unless an input check (i, g or h) returns true or the
								// value is the DEFAULT_BYTE_SPEC sentinel. In that case a new
								// object is built and passed to i0. The checks are joined with |,
								// not ||, so every check runs on each pass.
								boolean changed = threeDSViewModel2.i(board) | threeDSViewModel2.i(element);
								Object elementAction = threeDSViewModel2.N();
								if (changed || elementAction == wave2) {
									elementAction = new ElementAction(board, element, (byte) 0);
									threeDSViewModel2.i0(elementAction);
								}
								IconButtons.iconButton((Task2) elementAction, null, false, null, null, MathUtil.youtubeElementIcon, threeDSViewModel2, 1572864, 62);
								boolean linkChanged = threeDSViewModel2.g(iconCallback) | threeDSViewModel2.g(videoId);
								Object linkAction = threeDSViewModel2.N();
								if (linkChanged || linkAction == wave2) {
									linkAction = new ResultCallback(iconCallback, videoId, (byte) 8);
									threeDSViewModel2.i0(linkAction);
								}
								IconButtons.iconButton((Function0) linkAction, null, false, null, null, MathUtil.youtubeLinkIcon, threeDSViewModel2, 1572864, 62);
								threeDSViewModel2.q(false);
							}
							threeDSViewModel2.q(false);
							break;
						}
						case -677424794: {
							if (!type.equals("formula")) {
								threeDSViewModel2.Z(-1669295042);
								threeDSViewModel2.q(false);
								break;
							}
							threeDSViewModel2.Z(-885144915);
							// Formula and graph each add one edit icon, and only for unlocked
							// elements, built as an ElementCallback around editCallback with bytes
							// 1 and 0 respectively; a locked element gets only the bare Z/q pair.
							if (!element.isLocked()) {
								threeDSViewModel2.Z(-885144388);
								boolean changed = threeDSViewModel2.g(editCallback) | threeDSViewModel2.i(element);
								Object na = threeDSViewModel2.N();
								if (changed || na == wave2) {
									na = new ElementCallback(editCallback, element, (byte) 1);
									threeDSViewModel2.i0(na);
								}
								IconButtons.iconButton((Task2) na, null, false, null, null, MathUtil.formulaEditIcon, threeDSViewModel2, 1572864, 62);
							} else {
								threeDSViewModel2.Z(-1669587682);
							}
							threeDSViewModel2.q(false);
							threeDSViewModel2.q(false);
							break;
						}
						case -24972557: {
							if (type.equals("screenshare")) {
								threeDSViewModel2.Z(-885140325);
								Bitmap session = board.bitmapLoader.get(element.elementId);
								threeDSViewModel2.Z(-1669308930);
								threeDSViewModel2.q(false);
								threeDSViewModel2.q(false);
								break;
							}
							threeDSViewModel2.Z(-1669295042);
							threeDSViewModel2.q(false);
							break;
						}
						case 3446719: {
							if (!type.equals("poll")) {
								threeDSViewModel2.Z(-1669295042);
								threeDSViewModel2.q(false);
								break;
							}
							threeDSViewModel2.Z(-885189864);
							// Poll controls appear only when the board allows the element to be
							// modified. They sit in their own box, which holds an icon that opens
							// a menu and the dropdown for that menu.
							if (board.canEdit(element)) {
								threeDSViewModel2.Z(-1671053176);
								// Each flag counts as set only when it equals Boolean.TRUE. Both
								// flags drive the icon's ToggleIcon state and are passed into
								// PollMenuContent.
								Boolean closedFlag = JsonUtils.asBoolean(JsonUtils.getField(data, "closed"));
								Boolean yes = Boolean.TRUE;
								boolean closed = BoolUtils.isEqual(closedFlag, yes);
								boolean showResults = BoolUtils.isEqual(JsonUtils.asBoolean(JsonUtils.getField(data, "showResults")), yes);
								MeasurePolicy boxPolicy = BoxPolicies.measurePolicy(boxAlign, false);
								int boxHash = Long.hashCode(threeDSViewModel2.U);
								CompositionLocalMap boxLocals = threeDSViewModel2.m();
								Modifier boxModifier = ExtraIcons.materialize(threeDSViewModel2, modifierBase);
								threeDSViewModel2.c0();
								if (threeDSViewModel2.T) {
									threeDSViewModel2.l(sourceQK9);
								} else {
									threeDSViewModel2.l0();
								}
								ComposeSetter.set(policySet, threeDSViewModel2, boxPolicy);
								ComposeSetter.set(localsSet, threeDSViewModel2, boxLocals);
								v32.r(boxHash, threeDSViewModel2, hashSet, threeDSViewModel2);
								ComposeSetter.set(modifierSet, threeDSViewModel2, boxModifier);
								// The opener and dismiss actions have no input check: they are
								// built only when N returns the sentinel, wrapping menuState with
								// bytes 0 and 1.
								Object menuOpener = threeDSViewModel2.N();
								if (menuOpener == wave2) {
									menuOpener = new MenuStateAction(menuState, (byte) 0);
									threeDSViewModel2.i0(menuOpener);
								}
								IconButtons.iconButton((Task2) menuOpener, null, false, null, null,
										ComposeUtilsKt.composableLambda(1059998212, new ToggleIcon((byte) 1, closed), threeDSViewModel2), threeDSViewModel2, 1572870, 62);
								// menuState's current value decides whether the dropdown is
								// expanded, and unboxing it throws if it holds null.
								boolean menuExpanded = (Boolean) menuState.getValue();
								Object menuDismiss = threeDSViewModel2.N();
								if (menuDismiss == wave2) {
									menuDismiss = new MenuStateAction(menuState, (byte) 1);
									threeDSViewModel2.i0(menuDismiss);
								}
								MathUtil.dropdown(menuExpanded, (Task2) menuDismiss, null, null, null, null, 0L, 0.0F,
										ComposeUtilsKt.composableLambda(-1430911523, new PollMenuContent(board, element, closed, showResults, menuState), threeDSViewModel2), threeDSViewModel2, 48,
										2044);
								// This q(true) pairs with the box's c0, just as the row's final
								// q(true) pairs with the first c0; the q(false) calls that follow
								// match this branch's two Z calls.
								threeDSViewModel2.q(true);
								threeDSViewModel2.q(false);
							} else {
								threeDSViewModel2.Z(-1670201730);
								threeDSViewModel2.q(false);
							}
							threeDSViewModel2.q(false);
							break;
						}
						case 98615630: {
							if (!type.equals("graph")) {
								threeDSViewModel2.Z(-1669295042);
								threeDSViewModel2.q(false);
								break;
							}
							threeDSViewModel2.Z(-885149359);
							if (!element.isLocked()) {
								threeDSViewModel2.Z(-885148832);
								boolean changed = threeDSViewModel2.g(editCallback) | threeDSViewModel2.i(element);
								Object na2 = threeDSViewModel2.N();
								if (changed || na2 == wave2) {
									na2 = new ElementCallback(editCallback, element, (byte) 0);
									threeDSViewModel2.i0(na2);
								}
								IconButtons.iconButton((Task2) na2, null, false, null, null, MathUtil.graphEditIcon, threeDSViewModel2, 1572864, 62);
							} else {
								threeDSViewModel2.Z(-1669721602);
							}
							threeDSViewModel2.q(false);
							threeDSViewModel2.q(false);
							break;
						}
						case 110364485: {
							if (!type.equals("timer")) {
								threeDSViewModel2.Z(-1669295042);
								threeDSViewModel2.q(false);
								break;
							}
							threeDSViewModel2.Z(-885221807);
							// Timer controls need an unlocked element. They are a toggle whose
							// icon reflects running, a second ElementAction with byte 1, and a box
							// with a menu icon and dropdown laid out like the poll's, but using
							// StateAction bytes 28 and 29 and TimerMenuContent.
							if (!element.isLocked()) {
								threeDSViewModel2.Z(-1672055902);
								boolean running;
								// running only when a start time is set and time is still left
								if (JsonUtils.asNumber(JsonUtils.getField(data, "startedAt")) != null && ShapeFactory.remainingMs(data, System.currentTimeMillis()) > 0.0) {
									running = true;
								} else {
									running = false;
								}
								// running takes part in the change check through h, so the
								// ElementToggle is rebuilt with the current value when a timer
								// starts or runs out.
								boolean toggleChanged = threeDSViewModel2.i(board) | threeDSViewModel2.i(element) | threeDSViewModel2.h(running);
								Object toggle = threeDSViewModel2.N();
								if (toggleChanged || toggle == wave2) {
									toggle = new ElementToggle(board, element, running, (byte) 0);
									threeDSViewModel2.i0(toggle);
								}
								IconButtons.iconButton((Task2) toggle, null, false, null, null,
										ComposeUtilsKt.composableLambda(279851027, new ToggleIcon((byte) 0, running), threeDSViewModel2), threeDSViewModel2, 1572864, 62);
								boolean actionChanged = threeDSViewModel2.i(board) | threeDSViewModel2.i(element);
								Object timerAction = threeDSViewModel2.N();
								if (actionChanged || timerAction == wave2) {
									timerAction = new ElementAction(board, element, (byte) 1);
									threeDSViewModel2.i0(timerAction);
								}
								IconButtons.iconButton((Task2) timerAction, null, false, null, null, MathUtil.timerActionIcon, threeDSViewModel2, 1572864, 62);
								MeasurePolicy boxPolicy = BoxPolicies.measurePolicy(boxAlign, false);
								int boxHash = Long.hashCode(threeDSViewModel2.U);
								CompositionLocalMap boxLocals = threeDSViewModel2.m();
								Modifier boxModifier = ExtraIcons.materialize(threeDSViewModel2, modifierBase);
								threeDSViewModel2.c0();
								if (threeDSViewModel2.T) {
									threeDSViewModel2.l(sourceQK9);
								} else {
									threeDSViewModel2.l0();
								}
								ComposeSetter.set(policySet, threeDSViewModel2, boxPolicy);
								ComposeSetter.set(localsSet, threeDSViewModel2, boxLocals);
								v32.r(boxHash, threeDSViewModel2, hashSet, threeDSViewModel2);
								ComposeSetter.set(modifierSet, threeDSViewModel2, boxModifier);
								Object menuOpener = threeDSViewModel2.N();
								if (menuOpener == wave2) {
									menuOpener = new StateAction(menuState, (byte) 28);
									threeDSViewModel2.i0(menuOpener);
								}
								IconButtons.iconButton((Task2) menuOpener, null, false, null, null, MathUtil.timerMenuIcon, threeDSViewModel2, 1572870, 62);
								boolean menuExpanded = (Boolean) menuState.getValue();
								Object menuDismiss = threeDSViewModel2.N();
								if (menuDismiss == wave2) {
									menuDismiss = new StateAction(menuState, (byte) 29);
									threeDSViewModel2.i0(menuDismiss);
								}
								MathUtil.dropdown(menuExpanded, (Task2) menuDismiss, null, null, null, null, 0L, 0.0F,
										ComposeUtilsKt.composableLambda(278627942, new TimerMenuContent(board, element, menuState, (byte) 0), threeDSViewModel2), threeDSViewModel2, 48, 2044);
								threeDSViewModel2.q(true);
								threeDSViewModel2.q(false);
							} else {
								threeDSViewModel2.Z(-1671137186);
								threeDSViewModel2.q(false);
							}
							threeDSViewModel2.q(false);
							break;
						}
						default:
							threeDSViewModel2.Z(-1669295042);
							threeDSViewModel2.q(false);
							break;
					}
					// The text-format label is shown only when getFontForNode returns a value and
					// neither the element nor the board is locked. It runs CallAction byte 13 and
					// passes true as its last argument when getMode returns 1.
					if (NodeUtilsKt.getFontForNode(element) != null && !element.isLocked() && !board.isReadOnly()) {
						threeDSViewModel2.Z(-885129191);
						boolean booleanValue29 = board.getPaletteIndex() == 1;
						String textStyle2 = ResourceStrings.localized("Формат текста");
						boolean booleanValue30 = threeDSViewModel2.i(board);
						Object na6 = threeDSViewModel2.N();
						if (booleanValue30 || na6 == wave2) {
							na6 = new CallAction(board, (byte) 13);
							threeDSViewModel2.i0(na6);
						}
						ToolbarCalls.toggleRow(textStyle2, booleanValue29, (Task2) na6, threeDSViewModel2, 0);
					} else {
						threeDSViewModel2.Z(-1669088706);
					}
					threeDSViewModel2.q(false);
					// With expanded set, an extra icon runs footerCallback for the element through
					// ElementCallback byte 2.
					if (this.expanded) {
						threeDSViewModel2.Z(-885124614);
						boolean booleanValue31 = threeDSViewModel2.g(footerCallback) | threeDSViewModel2.i(element);
						Object na7 = threeDSViewModel2.N();
						if (booleanValue31 || na7 == wave2) {
							na7 = new ElementCallback(footerCallback, element, (byte) 2);
							threeDSViewModel2.i0(na7);
						}
						IconButtons.iconButton((Task2) na7, null, false, null, null, MathUtil.extraActionIcon, threeDSViewModel2, 1572864, 62);
					} else {
						threeDSViewModel2.Z(-1668976610);
					}
					threeDSViewModel2.q(false);
					// Selection buttons depend on the board's selected object, not on this
					// element. Any selection that is not a screenshare adds a ResultCallback bound
					// to the board and to the context from AndroidLocals.context, wrapped in a
					// ForwardAction.
					RallaliaElement boardElement4 = board.getSelectedObject();
					if (boardElement4 != null && !boardElement4.getType().equals("screenshare")) {
						threeDSViewModel2.Z(-1668923693);
						Context context = (Context) threeDSViewModel2.k(AndroidLocals.context);
						boolean booleanValue32 = threeDSViewModel2.i(board) | threeDSViewModel2.i(context);
						Object na8 = threeDSViewModel2.N();
						if (booleanValue32 || na8 == wave2) {
							na8 = new ResultCallback(board, context, (byte) 9);
							threeDSViewModel2.i0(na8);
						}
						Function0 task16 = (Function0) na8;
						boolean booleanValue33 = threeDSViewModel2.g(task16);
						Object na9 = threeDSViewModel2.N();
						if (booleanValue33 || na9 == wave2) {
							na9 = new ForwardAction(task16, (byte) 0);
							threeDSViewModel2.i0(na9);
						}
						IconButtons.iconButton((Task2) na9, null, false, null, null, MathUtil.selectionActionIcon, threeDSViewModel2, 1572864, 62);
						// The selection edit icon also requires both element and board to be
						// unlocked, and passes the same task16 together with the board to
						// SaveLambda.
						if (!element.isLocked() && !board.isReadOnly()) {
							threeDSViewModel2.Z(-885104259);
							boolean booleanValue34 = threeDSViewModel2.g(task16) | threeDSViewModel2.i(board);
							Object na10 = threeDSViewModel2.N();
							if (booleanValue34 || na10 == wave2) {
								na10 = new SaveLambda(task16, board);
								threeDSViewModel2.i0(na10);
							}
							IconButtons.iconButton((Task2) na10, null, false, null, null, MathUtil.selectionEditIcon, threeDSViewModel2, 1572864, 62);
							threeDSViewModel2.q(false);
						} else {
							threeDSViewModel2.Z(-1668281218);
							threeDSViewModel2.q(false);
						}
						threeDSViewModel2.q(false);
					} else {
						threeDSViewModel2.Z(-1668267330);
						threeDSViewModel2.q(false);
					}
					// Finally, any unlocked element gets CallAction byte 14 on the board; the
					// q(true) that follows ends the row begun at the first c0.
					if (!element.isLocked()) {
						threeDSViewModel2.Z(-885097948);
						boolean booleanValue35 = threeDSViewModel2.i(board);
						Object na11 = threeDSViewModel2.N();
						if (booleanValue35 || na11 == wave2) {
							na11 = new CallAction(board, (byte) 14);
							threeDSViewModel2.i0(na11);
						}
						IconButtons.iconButton((Task2) na11, null, false, null, null, MathUtil.elementActionIcon, threeDSViewModel2, 1572864, 62);
						threeDSViewModel2.q(false);
					} else {
						threeDSViewModel2.Z(-1668078850);
						threeDSViewModel2.q(false);
					}
					threeDSViewModel2.q(true);
				} else {
					threeDSViewModel2.T();
				}
				return Unit.INSTANCE;
			}
		}
	}

}
