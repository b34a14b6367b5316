/*
 * Holds an integer kind and one untyped value, and every method casts that value to the type it
 * needs, so each method works only on an instance built with the matching value. The secondary
 * constructors fix the kind and build the value, and the Int-only constructor fills the value from
 * initialValue. The Bundle methods share one lookup path: getParam resolves a short "gcm.n." key
 * to its long "gcm.notification." form when needed, and getBoolean, getInt, getJsonArray and
 * getLocalizedString all read through it. The remaining methods cover socket callbacks for a
 * SignalingClient, pointer-change tracking, draw-size and canvas transforms, and a few overrides.
 * Only get(index) and toString look at kind.
 */
package app.wrap

import a7.i_2

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Log

import androidx.work.impl.WorkDatabase

import signaling.SignalingClient
import app.call.ui.CallEventHandler

import app.core.h1


import g1.m_2

import java.util.Arrays
import java.util.Collections
import java.util.MissingFormatArgumentException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import k.p_2

import k4.i0_2

import k9.f_2

import m.n_2
import m.u_2

import m1.d0_2
import m1.j_2
import m1.t1_2

import m8.e_2

import org.json.JSONArray
import org.json.JSONException

import u0.o_2
import u0.t_2

import x8.s_2
import x8.x_2

import y.b0_2
import y.n0_2
import y.p0_2

/**
 * Besides the Bundle helpers, the methods c, get(), get(index) and h are overrides from the four
 * implemented interfaces, and each one reinterprets the same value field.
 */
class TaggedWrapper : n_2, i5.b_2, b4.b_2, o_2 {

    /**
     * The secondary constructors fix this to 23, 22, 7, 14, 15, 12, 19 or 1. At run time it is
     * read only by initialValue, get(index) and toString.
     */
    val kind: Int
    
    /**
     * Mutable and untyped, and every method casts it, so calling a method on an instance of the
     * wrong kind fails with a ClassCastException.
     */
    var value: Any?
    
    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }
    
    companion object {
        /**
         * Volatile, so a write from one thread is seen by reads on any other.
         */
        @Volatile
        var instance: TaggedWrapper? = null

        /**
         * True only for the exact string "1" under the short or the long key. A missing key gives
         * false, because "1".equals(null) is false, and "true" also gives false, unlike
         * getBoolean.
         */
        fun isNotificationFlagSet(bundle: Bundle): Boolean {
            return "1".equals(bundle.getString("gcm.n.e"))
                    || "1".equals(
                bundle.getString(
                    "gcm.n.e".replace("gcm.n.", "gcm.notification.")
                )
            )
        }

        /**
         * The prefix "gcm.n." is six characters, so "gcm.n.title" becomes "title". Long-form keys
         * come back unchanged. It is used only to shorten keys in log text.
         */
        fun stripGcmPrefix(input: String): String {
            return if (!input.startsWith("gcm.n.")) {
                input
            } else input.substring(6)
        }

        /**
         * Used only by the Int-only constructor. Kinds 5 and 11 start as null, and any kind not
         * listed starts as an empty HashSet.
         */
        private fun initialValue(kind: Int): Any? {
            return when (kind) {
                17 -> t1_2(j_2.a_2)
                8 -> k.o_2<Any?>(10)
                21 -> b0.b_2.m(false)
                26 -> b9.o_2(a9.e_2.h)
                13 -> n9.b_2.l(Looper.getMainLooper())
                25 -> Collections.synchronizedMap(k.e_2<Any?, Any?>(0))
                5, 11 -> null
                else -> HashSet<Any?>()
            }
        }

        /**
         * Produces fromX.size - 1 rows, one for each adjacent pair of x positions, so widths needs
         * at least fromX.size entries. Row i reads widths[i] and widths[i + 1] in pairs, so a
         * width array of 4 gives two entries, one from indices 0 and 1 and one from 2 and 3.
         */
        private fun buildLevels(
            relation: IntArray,
            fromX: FloatArray,
            widths: Array<FloatArray>
        ): Array<Array<m.o_2?>?> {
            val n: Int = fromX.size - 1
            val ret = arrayOfNulls<Array<m.o_2?>>(n)
            var lastType = 1
            var relation2 = 1
            // Worked example: relation [1, 3, 3, 0] gives types 1, 2, 1, 3. A leading 3 gives 2
            // because lastType starts at 1, and any code outside 0 to 5 reuses the previous row's
            // type.
            for (i in 0 until n) {
                // Types 1 and 2 are remembered; 3 switches to the other of the two.
                when (relation[i]) {
                    0 -> relation2 = 3
                    1 -> {
                        lastType = 1
                        relation2 = lastType
                    }
                    2 -> {
                        lastType = 2
                        relation2 = lastType
                    }
                    3 -> {
                        lastType = if (lastType == 2) 1 else 2
                        relation2 = lastType
                    }
                    4 -> relation2 = 4
                    5 -> relation2 = 5
                }
                val widths1 = widths[i]
                val widths2 = widths[i + 1]
                val leftX = fromX[i]
                val rightX = fromX[i + 1]
                val size1 = widths1.size / 2
                val size2 = size1 + (widths1.size % 2)
                val row = arrayOfNulls<m.o_2>(size2)
                for (j in 0 until size2) {
                    row[j] = m.o_2(
                        relation2,
                        leftX,
                        rightX,
                        widths1[2 * j],
                        widths1[2 * j + 1],
                        widths2[2 * j],
                        widths2[2 * j + 1]
                    )
                }
                ret[i] = row
            }
            return ret
        }

        /**
         * Always adds three controllers first. Then, on API 28 and later, it adds one controller
         * built from the system ConnectivityManager, and below API 28 it adds four built from the
         * network tracker, giving 4 or 7 entries in total.
         */
        private fun buildTrackers(
            trackers: k7.s_2
        ): ArrayList<p4.d_2> {
            val tag = o4.k_2.a
            val batteryChargingTracker = trackers.e as q4.f_2
            val networkStateTracker = trackers.g as q4.i_2?
            val batteryChargingController = p4.c_2(batteryChargingTracker, 0)
            val batteryNotLowTracker = trackers.f as q4.a
            val batteryNotLowController = p4.c_2(batteryNotLowTracker)
            val storageNotLowTracker = trackers.h as q4.f_2
            val list = i0_2.y(
                arrayOf<p4.d_2>(batteryChargingController, batteryNotLowController, p4.c_2(storageNotLowTracker, 4))
            )
            if (Build.VERSION.SDK_INT >= 28) {
                val context = trackers.d as Context
                val manager = context.getSystemService("connectivity") as ConnectivityManager
                list.add(o4.e_2(manager))
            } else {
                // The network tracker is only required below API 28, so it is allowed to be null
                // on newer devices.
                val network = networkStateTracker!!
                list.addAll(
                    i0_2.x(
                        arrayOf<p4.b_2>(
                            p4.c_2(network, 2),
                            p4.c_2(network, 3),
                            p4.f_2(network),
                            p4.e_2(network)
                        )
                    )
                )
            }
            return list
        }
    }
    
    /**
     * value must be the t1_2 that kind 17 creates. The attachment check calls j1.a.b before the
     * add is attempted.
     */
    fun addNode(element: d0_2) {
        if (!element.D()) {
            j1.a.b("DepthSortedSet.add called on an unattached node")
        }
        (value as t1_2).add(element)
    }
    
    /**
     * "1" counts as true, and so does "true" in any letter case, because parseBoolean ignores
     * case. A missing key or any other text gives false.
     */
    fun getBoolean(key: String): Boolean {
        val value = getParam(key)
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }
    
    /**
     * fileName is ignored. The result is built from Y() on the c4.d_2 stored by the kind 23
     * constructor.
     */
    override fun c(fileName: String): b4.a {
        return u3.a((value as c4.d_2).Y())
    }
    
    /**
     * A missing or empty value returns null without logging. Text that does not parse, such as
     * "1.5", is logged and also returns null, while "12" or "-3" parse normally.
     */
    fun getInt(key: String): Int? {
        val value = getParam(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return value!!.toInt()
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(key) + "(" + value + ") into an int");
            }
        }
        return null
    }
    
    /**
     * Only a JSON array parses. An object such as "{}" throws JSONException, which is logged and
     * returns null.
     */
    fun getJsonArray(key: String): JSONArray? {
        val value = getParam(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return JSONArray(value!!)
            } catch (e: JSONException) {
                Log.w(
                    "NotificationParams",
                    "Malformed JSON for key " + stripGcmPrefix(key) + ": " + value + ", falling back to default"
                );
            }
        }
        return null
    }
    
    /**
     * Resolution order: a non-empty literal under key wins. Otherwise key + "_loc_key" names a
     * string resource. For key "gcm.n.body" it reads "gcm.n.body_loc_key" and
     * "gcm.n.body_loc_args", and each can fall back to its long form in getParam. It returns null
     * when no resource name is given, the name has no resource id, or the arguments don't fit the
     * format.
     */
    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        val resourceName: String?
        // Try to get the message from the payload.
        var messageString = getParam(key)
        if (!TextUtils.isEmpty(messageString)) {
            return messageString
        } else {
            // If message is not in the payload, try fetching localized message resources.
            val messageKey = key + "_loc_key"
            resourceName = getParam(messageKey)
            if (TextUtils.isEmpty(resourceName)) {
                return null
            }
        }

        // Check if localized message resource exists
        val messageResId = resources.getIdentifier(resourceName, "string", packageName);
        if (messageResId == 0) {
            val locKeyKey = key + "_loc_key"
            Log.w(
                "NotificationParams", stripGcmPrefix(locKeyKey) + " resource not found: " + key
                        + " Default value will be used."
            );
            return null
        }
        // Get the format arguments if any
        val messageArgsKey = key + "_loc_args"
        val formatArgsJson = getJsonArray(messageArgsKey)
        var formatArgs: Array<String?>? = null
        if (formatArgsJson != null) {
            // Each JSON element becomes its optString form, in array order, so the arguments line
            // up with the positional specifiers in the resource.
            formatArgs = Array<String?>(formatArgsJson.length()) {
                formatArgsJson.optString(it)
            }
        }
        // Extra arguments beyond the specifiers in the resource are ignored by the formatter. Too
        // few arguments throw the exception caught below.
        messageString = if (formatArgs == null) {
            resources.getString(messageResId)
        } else {
            try {
                resources.getString(messageResId, *formatArgs)
            } catch (fe: MissingFormatArgumentException) {
                Log.w(
                    "NotificationParams", "Missing format argument for " + stripGcmPrefix(key) + ": " + Arrays
                        .toString(formatArgs) + " Default value will be used.", fe
                );
                return null
            }
        }
        return messageString
    }
    
    /**
     * value must be the Bundle copy that the kind 12 constructor stores. An exact key present in
     * the bundle always wins. For example, if "gcm.n.title" is absent but "gcm.notification.title"
     * is present, the long key is read. Bundle.getString returns null when the stored value is not
     * a String.
     */
    fun getParam(key: String): String? {
        var keyInBrackets = key
        val bundle = value as Bundle
        var str = keyInBrackets
        // Fall back to the long "gcm.notification." form of the key.
        if (!bundle.containsKey(str) && keyInBrackets.startsWith("gcm.n.")) {
            var keywithNotification = keyInBrackets
            if (keywithNotification.startsWith("gcm.n.")) {
                keywithNotification = keywithNotification.replace("gcm.n.", "gcm.notification.")
            }
            if (bundle.containsKey(keywithNotification)) {
                str = keywithNotification
            }
        }
        return bundle.getString(str)
    }
    
    /**
     * value must supply a Context through get(). A null package name is turned into an exception
     * rather than being returned.
     */
    override fun get(): Any? {
        val packageName = (value as o7.a<*>).get() as Context
        return packageName.packageName ?: throw NullPointerException(
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }

    constructor(n: Int) : this(n, initialValue(n)) {
    }
    
    /**
     * For kind 15, index selects from the array built by the m.m_2 constructor. Any other kind
     * ignores index and returns value itself.
     */
    override fun get(index: Int): m.t_2 {
        return when (kind) {
            15 -> {
                val array = value as Array<u_2>
                array[index]
            }
            else -> value as m.t_2
        }
    }
    
    /**
     * Tries three sources in order and returns the first one that isn't 16. The last lookup is
     * returned without that check.
     */
    override fun h(): Long {
        val node = value as y.d0_2
        val color = node.w.h()
        // 16 marks an unset value; fall back to the looked-up ones.
        if (color != 16L) {
            return color
        }
        val modifier: n0_2? = j_2.h(node, p0_2.b) as n0_2?
        if (modifier != null) {
            val localColor = modifier.a
            if (localColor != 16L) {
                return localColor
            }
        }
        return (j_2.h(node, b0_2.a) as u0.n_2).a_2
    }
    
    // Shrinks the size by the given insets and moves the origin to (left, top).
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = value as i_2
        val canvas = drawContext.p()
        var newWidth = left
        var newHeight = top

        newWidth += right
        newHeight += bottom

        // The size is packed as two float bit patterns, with width in the high 32 bits and height
        // in the low 32. For example, a 100 by 50 size with insets 10, 5, 10, 5 becomes 80 by 40.
        val oldWidth = Float.fromBits((drawContext.q() shr 32).toInt())
        val oldHeight = Float.fromBits((drawContext.q() and 0xFFFFFFFFL).toInt())
        newWidth = oldWidth - newWidth
        newHeight = oldHeight - newHeight
        // The low word is masked so that a negative height's sign extension cannot overwrite the
        // width bits.
        val newSize = (newWidth.toRawBits().toLong() shl 32) or (newHeight.toRawBits().toLong() and 0xFFFFFFFFL)
        // A result below zero on either axis is passed to t_2.a before the new size is stored.
        if (!(Float.fromBits((newSize shr 32).toInt()) >= 0.0f
                    && Float.fromBits((newSize and 0xFFFFFFFFL).toInt()) >= 0.0f)
        ) {
            t_2.a("Width and height must be greater than or equal to zero");
        }
        drawContext.G(newSize)
        canvas.f(left, top)
    }
    
    fun onSocketClosed(socket: x_2, reason: String?) {
        val signaling = value as SignalingClient
        // Once the closed flag is set, a later close notice does nothing. Otherwise, when
        // e_2.b0(reason) holds, a fixed text replaces reason.
        if (!signaling.closed.get()) {
            val text = if (e_2.b0(reason)
            ) "Call connection closed" else reason
            val activity = signaling.activity
            // onConnectionClosed runs through postToUi, not on the socket's thread.
            activity.postToUi { activity.onConnectionClosed(text) }
        }
    }
    
    // Marks the socket as connected and sends the messages queued meanwhile.
    fun onSocketOpen(socket: x_2, response: s_2) {
        val signaling = value as SignalingClient
        signaling.connected.set(true)
        val pending = signaling.pendingMessages
        // The queue is copied and cleared under its lock, and the messages are sent after the lock
        // is released, so a send never holds it. Messages go out in queue order.
        val queued = synchronized(pending) {
            val copy = pending.toList()
            pending.clear()
            copy
        }
        for (data in queued) {
            (socket as f_2).g(data)
        }
    }
    
    // Copy that keeps only the "google.c.a." keys and "from".
    fun copyAnalyticsKeys(): Bundle {
        val bundle = value as Bundle
        // Keys are removed from the copy while iterating the original's key set, so the loop never
        // changes the collection it walks and the caller's bundle is left untouched. For example,
        // {"google.c.a.e", "from", "gcm.n.title"} keeps the first two.
        val temp = Bundle(bundle)
        for (key in bundle.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                temp.remove(key)
            }
        }
        return temp
    }

    // Pairs each event with the state stored for its id and updates that state.
    fun producePointerChanges(event: h1, positionCalculator: n1.t_2): g1.c_2 {
        // p_2.a_2 marks a removed slot in previousPointers, and such a slot reads as no stored
        // state.
        val removed = p_2.a_2
        val previousPointers = value as k.o_2<m_2>
        val pointers = event.e as List<*>
        // Sized to the number of incoming pointers, with one change per pointer, keyed by id.
        val changes = k.o_2<g1.l_2>(pointers.size)
        val size = pointers.size
        for (i in 0 until size) {
            val pointer = pointers[i] as g1.n_2
            val id = pointer.a_2
            val index = l.a.b(previousPointers.e, previousPointers.g, id)
            // A negative result from l.a.b means no slot exists for this id.
            val previous: m_2? = if (index < 0) {
                null
            } else {
                val stored = previousPointers.f[index]
                if (stored === removed) null else stored as m_2?
            }
            val previousUptime: Long
            val previousPosition: Long
            val previousPressed: Boolean
            // The first time an id is seen, the pointer's own values are used.
            if (previous == null) {
                previousUptime = pointer.b
                previousPosition = pointer.d
                previousPressed = false
            } else {
                previousUptime = previous.a
                previousPressed = previous.c
                // A stored position is passed through positionCalculator.D before it is used as
                // the previous position.
                previousPosition = positionCalculator.D(previous.b)
            }
            // The change is built from the state as it was before this pointer updated it.
            changes.b(
                id, g1.l_2(
                    id, pointer.b, pointer.d, pointer.e, pointer.f,
                    previousUptime, previousPosition, previousPressed,
                    pointer.g, pointer.i, pointer.j, pointer.k
                )
            )
            val down = pointer.e
            // State is kept only while e is true. Otherwise the id's slot is marked removed, and
            // previousPointers.d is set only when a live slot is newly marked.
            if (down) {
                previousPointers.b(id, m_2(pointer.b, pointer.c, down))
            } else {
                val removeIndex = l.a.b(previousPointers.e, previousPointers.g, id)
                if (removeIndex >= 0) {
                    val values = previousPointers.f
                    if (values[removeIndex] !== removed) {
                        values[removeIndex] = removed
                        previousPointers.d = true
                    }
                }
            }
        }
        return g1.c_2(changes, event)
    }
    
    /**
     * Returns the set's own result for the remove.
     */
    fun removeNode(element: d0_2): Boolean {
        if (!element.D()) {
            j1.a.b("DepthSortedSet.remove called on an unattached node")
        }
        return (value as t1_2).remove(element)
    }
    
    // Scales by (x, y) around the point packed in offset.
    fun scale(x: Float, y: Float, offset: Long) {
        val canvas = (value as i_2).p()
        val pivotX = Float.fromBits((offset shr 32).toInt())
        val pivotY = Float.fromBits((offset and 0xFFFFFFFFL).toInt())
        // The order matters: moving to the pivot, scaling, then moving back keeps the pivot fixed.
        // A pivot at (50, 50) with scale 2 stays at (50, 50).
        canvas.f(pivotX, pivotY)
        canvas.c(x, y)
        canvas.f(-pivotX, -pivotY)
    }
    
    fun translate(x: Float, y: Float): Unit {
        val drawContext = value as i_2
        drawContext.p().f(x, y)
    }

    /**
     * Only kind 17 prints its set contents. Other kinds use the default object text.
     */
    override fun toString(): String {
        val kind = kind
        return when (kind) {
            17 -> {
                val array = value as t1_2
                array.toString()
            }
            else -> super.toString()
        }
    }
    
    constructor(openHelper: c4.d_2) : this(23, openHelper) {
    }
    
    constructor(workDatabase: WorkDatabase) : this(22, workDatabase) {
    }
    
    /**
     * Stores a new AtomicBoolean holding flag.
     */
    constructor(flag: Boolean) : this(7, AtomicBoolean(flag)) {
    }
    
    constructor(relation: IntArray, fromX: FloatArray, widths: Array<FloatArray>) : this(
        14, buildLevels(relation, fromX, widths)
    ) {
    }
    
    /**
     * The array length comes from vector.b(), and element i wraps vector.a(i). get(index) reads
     * this array for kind 15.
     */
    constructor(vector: m.m_2) : this(15, Array<u_2>(vector.b()) {
        u_2(vector.a(it))
    }) {
    }
    
    /**
     * Stores a copy, so later puts on the caller's bundle are not seen by getParam.
     */
    constructor(bundle: Bundle) : this(12, Bundle(bundle)) {
    }
    
    constructor(trackers: k7.s_2) : this(19, buildTrackers(
        trackers = trackers
    )) {
    }
    
    /**
     * With no core threads and a SynchronousQueue, any task that finds no idle thread starts a new
     * one, and a thread idle for 60 seconds ends.
     */
    constructor(threadFactory: y8.a) : this(1, ThreadPoolExecutor(
        0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS,
        SynchronousQueue(), threadFactory
    )) {
    }
}
