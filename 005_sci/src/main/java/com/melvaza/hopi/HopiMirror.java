package com.melvaza.hopi;

import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.IincInsnNode;
import org.objectweb.asm.tree.IntInsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

/**
 * The server half of a call, read off the client's own call method in class sci_: the method's
 * bytecode is run by a small interpreter with the formal's fields as the method's arguments, and
 * every buffer operation is turned around.
 *
 * <p>Request (decode): where the client method puts a value, the interpreter takes the value from
 * the request body and stores it where the client took it from (an argument, a holder's field, an
 * array element); where it encodes a struct, the struct is decoded in place (created if the formal
 * has none). A null test of an argument decides a nullable input (the client sends its presence
 * flag next): it looks at the flag in the body first. The run stops at sendData_.
 *
 * <p>Reply (encode): the run starts after the client's recvData_; every get becomes a reply item
 * whose value is taken from where the client stores it (a field, the context setter's getter);
 * struct decodes encode the formal's struct; a flag read by getBool is true when the code it
 * guards can run on the formal's values (nothing it decodes into is null). The one read stored
 * nowhere is the return code. The run stops at setExpectedFuncId_.
 */
final class HopiMirror
{
    /**
     * Per sci_ class, the methods by name; method() is synchronized because it fills this map. Of
     * overloaded methods, the last one read wins.
     */
    private static final Map<Class<?>, Map<String, MethodNode>> CODE = new HashMap<>();
    private static final String BUFFER = "com/melvaza/hopi/HopiBuffer";
    private static final String CONTEXT = "com/melvaza/hopi/HopiContext";

    /** The client method of a function: static method {@code name} of class {@code sci_}. */
    static synchronized MethodNode method(Class<?> sci, String name) throws Exception
    {
        Map<String, MethodNode> methods = CODE.get(sci);
        if (methods == null)
        {
            ClassNode cn = new ClassNode();
            // The resource name is relative to sci's package; if the class file is not found, the
            // stream is null and ClassReader fails.
            try (InputStream in = sci.getResourceAsStream(sci.getSimpleName() + ".class"))
            {
                // Stack map frames are not needed, since the interpreter keeps its own stack.
                new ClassReader(in).accept(cn, ClassReader.SKIP_FRAMES);
            }
            methods = new HashMap<>();
            for (MethodNode mn : cn.methods)
            {
                // built here, under the lock: the runs only read the instruction index
                mn.instructions.indexOf(mn.instructions.getFirst());
                methods.put(mn.name, mn);
            }
            CODE.put(sci, methods);
        }
        MethodNode mn = methods.get(name);
        if (mn == null)
            throw new IllegalArgumentException("no function " + name + " in " + sci.getName());
        return mn;
    }

    // ---- values

    /** A place a value was read from, so that the request can store there what it takes. */
    abstract static class Loc
    {
        abstract void set(Object v) throws Exception;

        abstract Class<?> type();
    }

    /**
     * A field of one owner; the field was made accessible where it was found.
     */
    static final class FieldLoc extends Loc
    {
        final Object owner;
        final Field field;

        FieldLoc(Object owner, Field field)
        {
            this.owner = owner;
            this.field = field;
        }

        void set(Object v) throws Exception
        {
            field.set(owner, v);
        }

        Class<?> type()
        {
            return field.getType();
        }
    }

    /**
     * One element of an array; set stores the value through reflection and unwraps it for a
     * primitive component type.
     */
    static final class ElemLoc extends Loc
    {
        final Object array;
        final int index;

        ElemLoc(Object array, int index)
        {
            this.array = array;
            this.index = index;
        }

        void set(Object v)
        {
            Array.set(array, index, v);
        }

        Class<?> type()
        {
            return array.getClass().getComponentType();
        }
    }

    /** A reply item read by a get whose value is known once the client's code stores it. */
    static final class Pending
    {
        final char kind; // I int, U uint, Z bool, B byte, T text
        /**
         * Used only by kind T, where it is the length limit handed to putText.
         */
        final int limit;
        Object value;
        /**
         * An item still unresolved at encode time is written as the return code, the one read the
         * client stores nowhere.
         */
        boolean resolved;

        Pending(char kind, int limit)
        {
            this.kind = kind;
            this.limit = limit;
        }

        void resolve(Object v)
        {
            value = v;
            resolved = true;
        }
    }

    /** A value of the interpreter: the value in stack form plus where it came from. */
    static final class V
    {
        Object val;
        final Loc loc;
        /** For a local slot holding a parameter: its index (the value is the formal's field). */
        int param = -1;

        V(Object val, Loc loc)
        {
            this.val = val;
            this.loc = loc;
        }
    }

    /**
     * Neither stack trace nor suppression is recorded, so throwing it to end a run is cheap.
     */
    private static final class Stop extends RuntimeException
    {
        Stop()
        {
            super(null, null, false, false);
        }
    }

    /** The reply's branch cannot run on the formal's values (it would decode into a null). */
    private static final class NullDeref extends RuntimeException
    {
        NullDeref()
        {
            super(null, null, false, false);
        }
    }

    /**
     * Interpreter state. copy lets flag try a branch while the real run stays where it is; the V
     * objects themselves are shared between copies.
     */
    private final class Frame
    {
        int pc;
        V[] locals;
        ArrayList<V> stack = new ArrayList<>();
        List<Object> items;

        Frame copy()
        {
            Frame f = new Frame();
            f.pc = pc;
            f.locals = locals.clone();
            f.stack = new ArrayList<>(stack);
            // A trial's items are its own, so nothing it notes reaches the reply.
            f.items = new ArrayList<>(items);
            return f;
        }

        void push(Object val, Loc loc)
        {
            stack.add(new V(val, loc));
        }

        void push(V v)
        {
            stack.add(v);
        }

        V pop()
        {
            return stack.remove(stack.size() - 1);
        }

        int popInt()
        {
            // Booleans and bytes are already ints here (see stackForm).
            return ((Number) pop().val).intValue();
        }
    }

    // ---- one run

    private final boolean request;
    private final MethodNode mn;
    private final AbstractInsnNode[] code;
    private final Object formal;
    private final Field[] params;
    private final HopiContext ctx;
    private final HopiBuffer in;
    /** Formal fields the request left null on purpose (absent nullable inputs). */
    private final Set<Field> nulled = new HashSet<>();
    private final int returnCode;

    private HopiMirror(boolean request, MethodNode mn, Object formal, Field[] params, HopiContext ctx, HopiBuffer in,
            int returnCode)
    {
        this.returnCode = returnCode;
        this.request = request;
        this.mn = mn;
        // pc indexes this array. Labels, line numbers and frames are entries with opcode -1, which
        // step skips.
        this.code = mn.instructions.toArray();
        this.formal = formal;
        this.params = params;
        this.ctx = ctx;
        this.in = in;
    }

    /** Decodes the request body into the formal's fields; answers the fields left null on purpose. */
    static Set<Field> decodeRequest(MethodNode mn, Object formal, Field[] params, HopiContext ctx, HopiBuffer in)
            throws Exception
    {
        HopiMirror m = new HopiMirror(true, mn, formal, params, ctx, in, 0);
        Frame f = m.start();
        m.run(f);
        return m.nulled;
    }

    /** Encodes the formal's outputs as the client method decodes them, then the return code. */
    static byte[] encodeReply(MethodNode mn, Object formal, Field[] params, HopiContext ctx, int returnCode)
            throws Exception
    {
        HopiMirror m = new HopiMirror(false, mn, formal, params, ctx, null, returnCode);
        Frame f = m.start();
        m.run(f);
        // Items are written in the order the client reads them; byte[] items are already encoded
        // (arrays, structs).
        HopiBuffer out = new HopiBuffer();
        for (Object item : f.items)
        {
            if (item instanceof byte[])
            {
                byte[] b = (byte[]) item;
                out.putBytes(b, 0, b.length);
                continue;
            }
            Pending p = (Pending) item;
            // A read the client never stored is the return code.
            Object v = p.resolved ? p.value : returnCode;
            switch (p.kind)
            {
                case 'I':
                    out.putInt(((Number) v).intValue());
                    break;
                case 'U':
                    out.putUint(((Number) v).longValue());
                    break;
                case 'Z':
                    out.putBool((Boolean) v);
                    break;
                case 'B':
                    out.putByte(((Number) v).byteValue());
                    break;
                default:
                    out.putText((String) v, p.limit);
            }
        }
        out.flip();
        return out.toByteArray();
    }

    private Frame start()
    {
        Frame f = new Frame();
        f.locals = new V[mn.maxLocals];
        f.items = new ArrayList<>();
        // As in the JVM, parameters fill slots from 0, a long taking two: e.g. (context, long,
        // int) use slots 0, 1-2 and 3. Only long is counted as wide.
        for (int i = 0, slot = 0; i < params.length; i++)
        {
            // No value is kept here: load reads the formal's field each time, so what a request
            // stores there is seen by later loads.
            f.locals[slot] = new V(null, null);
            f.locals[slot].param = i;
            slot += params[i].getType() == long.class ? 2 : 1;
        }
        // A reply run skips the client's request-building code.
        if (!request)
            f.pc = replyStart();
        return f;
    }

    /** Where a reply run starts: after the client's recvData_ call. */
    private int replyStart()
    {
        int pc = 0;
        // The client method must call recvData_; without it the scan runs past the end of the
        // array and throws.
        while (!(code[pc] instanceof MethodInsnNode && ((MethodInsnNode) code[pc]).name.equals("recvData_")))
            pc++;
        return pc + 1;
    }

    private V load(Frame f, int slot) throws Exception
    {
        V v = f.locals[slot];
        if (v == null)
            return new V(null, null); // the buffer: a reply run skips the code that sets it
        if (v.param < 0)
            return v;
        Field field = params[v.param];
        // The FieldLoc lets a request's put store the taken value back into this parameter.
        return new V(stackForm(field.get(formal)), new FieldLoc(formal, field));
    }

    private static Object stackForm(Object v)
    {
        // Booleans and bytes become ints, as on the JVM operand stack, so int tests and arithmetic
        // work on them: true becomes 1.
        if (v instanceof Boolean)
            return (Boolean) v ? 1 : 0;
        if (v instanceof Byte)
            return ((Number) v).intValue();
        return v;
    }

    static Object newInstance(Class<?> t) throws Exception
    {
        Constructor<?> c = t.getDeclaredConstructor();
        c.setAccessible(true);
        return c.newInstance();
    }

    private Class<?> classOf(Type t) throws Exception
    {
        // Only int is mapped to a primitive; other types are loaded through the formal's class
        // loader without being initialized.
        return t.getSort() == Type.INT ? int.class
                : Class.forName(t.getClassName(), false, formal.getClass().getClassLoader());
    }

    private static Field field(Class<?> owner, String name) throws Exception
    {
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /**
     * The label's index in the instruction list equals its position in code, because code is
     * toArray of the same list.
     */
    private int target(JumpInsnNode j)
    {
        return mn.instructions.indexOf(j.label);
    }

    // ---- the interpreter

    private void run(Frame f) throws Exception
    {
        try
        {
            // Only Stop ends a run normally; a return reached first is an unsupported opcode and
            // throws.
            while (true)
                step(f);
        }
        catch (Stop s)
        {
            // the half this run mirrors is done
        }
    }

    private void step(Frame f) throws Exception
    {
        AbstractInsnNode insn = code[f.pc];
        int op = insn.getOpcode();
        // pc moves on before the instruction runs, so a jump simply overwrites it.
        f.pc++;
        // Pseudo-instructions (labels, line numbers) carry opcode -1.
        if (op < 0)
            return;
        switch (op)
        {
            case Opcodes.ACONST_NULL:
                f.push(null, null);
                return;
            case Opcodes.ICONST_0:
            case Opcodes.ICONST_1:
            case Opcodes.ICONST_2:
            case Opcodes.ICONST_3:
            case Opcodes.ICONST_4:
            case Opcodes.ICONST_5:
                // ICONST_0 to ICONST_5 are consecutive opcodes, so the difference is the constant
                // 0 to 5.
                f.push(op - Opcodes.ICONST_0, null);
                return;
            case Opcodes.BIPUSH:
            case Opcodes.SIPUSH:
                f.push(((IntInsnNode) insn).operand, null);
                return;
            case Opcodes.LDC:
                f.push(((LdcInsnNode) insn).cst, null);
                return;
            case Opcodes.ILOAD:
            // For a long, only its first slot is read, and that slot holds the whole value.
            case Opcodes.LLOAD:
            case Opcodes.ALOAD:
                f.push(load(f, ((VarInsnNode) insn).var));
                return;
            case Opcodes.ISTORE:
            case Opcodes.ASTORE:
                // This replaces a parameter slot's V: later loads see the stored value, no longer
                // the formal's field.
                f.locals[((VarInsnNode) insn).var] = f.pop();
                return;
            case Opcodes.IINC:
            {
                IincInsnNode ii = (IincInsnNode) insn;
                // The result is a plain value, so a parameter slot incremented this way stops
                // following its field.
                f.locals[ii.var] = new V(((Number) load(f, ii.var).val).intValue() + ii.incr, null);
                return;
            }
            case Opcodes.DUP:
                // The same V object, not a copy: after NEW, DUP, INVOKESPECIAL, construct sets val
                // on the shared V, and the entry left on the stack holds the new object.
                f.push(f.stack.get(f.stack.size() - 1));
                return;
            case Opcodes.ISUB:
            case Opcodes.IAND:
            {
                int b = number(f.pop()).intValue();
                int a = number(f.pop()).intValue();
                f.push(op == Opcodes.ISUB ? a - b : a & b, null);
                return;
            }
            case Opcodes.IFEQ:
            case Opcodes.IFNE:
            case Opcodes.IFLE:
            {
                V v = f.pop();
                // A getBool result tested at once is a reply presence flag; flag decides it by
                // trying the fall-through code, so that is the path the flag guards.
                int a = v.val instanceof Pending && ((Pending) v.val).kind == 'Z' ? flag(f, (Pending) v.val)
                        : number(v).intValue();
                if (op == Opcodes.IFEQ ? a == 0 : op == Opcodes.IFNE ? a != 0 : a <= 0)
                    f.pc = target((JumpInsnNode) insn);
                return;
            }
            case Opcodes.IF_ICMPEQ:
            case Opcodes.IF_ICMPNE:
            case Opcodes.IF_ICMPLT:
            case Opcodes.IF_ICMPGE:
            case Opcodes.IF_ICMPGT:
            case Opcodes.IF_ICMPLE:
            {
                int b = number(f.pop()).intValue();
                int a = number(f.pop()).intValue();
                boolean jump = op == Opcodes.IF_ICMPEQ ? a == b : op == Opcodes.IF_ICMPNE ? a != b
                        : op == Opcodes.IF_ICMPLT ? a < b : op == Opcodes.IF_ICMPGE ? a >= b
                        : op == Opcodes.IF_ICMPGT ? a > b : a <= b;
                if (jump)
                    f.pc = target((JumpInsnNode) insn);
                return;
            }
            case Opcodes.IF_ACMPEQ:
            case Opcodes.IF_ACMPNE:
            {
                // "null == x": a null test of x
                V x = nullTest(f.pop());
                // Only the top operand is tested; the one below is dropped as the null constant.
                f.pop();
                if ((x.val == null) == (op == Opcodes.IF_ACMPEQ))
                    f.pc = target((JumpInsnNode) insn);
                return;
            }
            case Opcodes.IFNULL:
            case Opcodes.IFNONNULL:
            {
                V v = nullTest(f.pop());
                if ((v.val == null) == (op == Opcodes.IFNULL))
                    f.pc = target((JumpInsnNode) insn);
                return;
            }
            case Opcodes.GOTO:
                f.pc = target((JumpInsnNode) insn);
                return;
            case Opcodes.ATHROW:
                // A HopiException thrown here during a flag trial makes that flag false.
                throw (Exception) f.pop().val;
            case Opcodes.NEW:
                f.push(null, null); // the constructor call fills it in
                return;
            case Opcodes.NEWARRAY:
            {
                int n = f.popInt();
                // Any primitive array type other than int yields a byte[].
                f.push(((IntInsnNode) insn).operand == Opcodes.T_INT ? new int[n] : new byte[n], null);
                return;
            }
            case Opcodes.ANEWARRAY:
                f.push(Array.newInstance(classOf(Type.getObjectType(((TypeInsnNode) insn).desc)), f.popInt()), null);
                return;
            case Opcodes.ARRAYLENGTH:
            {
                // a request's array the formal does not have yet is sized by the elements taken
                Object a = f.pop().val;
                // Integer.MAX_VALUE never ends a length-bounded loop early; each AALOAD or IALOAD
                // then grows the array through arrayFor.
                f.push(a == null ? Integer.MAX_VALUE : Array.getLength(a), null);
                return;
            }
            case Opcodes.IALOAD:
            case Opcodes.AALOAD:
            {
                int i = f.popInt();
                V a = f.pop();
                // A request creates or grows the formal's array to i + 1 elements, so index i
                // exists; a reply reads the array as it is.
                Object array = request ? arrayFor(a, i + 1) : a.val;
                f.push(stackForm(Array.get(array, i)), new ElemLoc(array, i));
                return;
            }
            case Opcodes.IASTORE:
            case Opcodes.AASTORE:
            {
                // a request keeps its header length, a reply makes new elements: nothing to mirror,
                // but a refusal's element left unset is the one the client makes
                Object v = f.pop().val;
                Object i = f.pop().val;
                Object array = f.pop().val;
                // A value is stored only into an unset element of an array that exists.
                if (refusal() && v != null && array != null && Array.get(array, (Integer) i) == null)
                    Array.set(array, (Integer) i, v);
                return;
            }
            case Opcodes.GETFIELD:
            {
                Object owner = f.pop().val;
                // In a reply this becomes NullDeref, which a flag trial reads as false; a request
                // fails outright.
                if (owner == null)
                    throw nullDeref();
                // getDeclaredField finds only fields the owner's own class declares, not inherited
                // ones.
                Field field = field(owner.getClass(), ((FieldInsnNode) insn).name);
                f.push(stackForm(field.get(owner)), new FieldLoc(owner, field));
                return;
            }
            case Opcodes.PUTFIELD:
            {
                // a reply value is stored: the formal's value there is what the reply gives
                V v = f.pop();
                Object owner = f.pop().val;
                if (v.val instanceof Pending)
                {
                    if (owner == null)
                        throw nullDeref();
                    ((Pending) v.val).resolve(field(owner.getClass(), ((FieldInsnNode) insn).name).get(owner));
                }
                else if (refusal() && v.val != null && owner != null)
                {
                    // The client's value is stored only where the implementation left the field
                    // null.
                    Field field = field(owner.getClass(), ((FieldInsnNode) insn).name);
                    if (field.get(owner) == null)
                        field.set(owner, v.val);
                }
                return;
            }
            case Opcodes.INVOKESPECIAL:
                // Every INVOKESPECIAL is taken as a constructor call on a NEW value.
                construct(f, (MethodInsnNode) insn);
                return;
            case Opcodes.INVOKESTATIC:
                invokeStatic(f, (MethodInsnNode) insn);
                return;
            case Opcodes.INVOKEVIRTUAL:
                invokeVirtual(f, (MethodInsnNode) insn);
                return;
            default:
                throw new IllegalStateException("opcode " + op + " in " + mn.name + " is not supported");
        }
    }

    /**
     * Whether this is the reply of a refused call: its outputs the implementation left unset
     * (null) take what the client makes there itself (an array, a struct), as the client reads them.
     */
    private boolean refusal()
    {
        return !request && returnCode != 0;
    }

    private Number number(V v)
    {
        if (v.val instanceof Pending)
        {
            // an int the reply reads and tests at once is the return code
            ((Pending) v.val).resolve(returnCode);
            return returnCode;
        }
        return (Number) v.val;
    }

    /** A null test; in a request, a test of an argument decides a nullable input: its flag comes first. */
    private V nullTest(V v) throws Exception
    {
        return request ? presence(v) : v;
    }

    private RuntimeException nullDeref()
    {
        // Only NullDeref is caught by flag; the request's IllegalStateException always ends the
        // decode.
        return request ? new IllegalStateException("null in the request of " + mn.name) : new NullDeref();
    }

    /**
     * A reply flag read by getBool and tested at once: true when the guarded code runs on the
     * formal's values, false when it would decode into a null.
     */
    private int flag(Frame f, Pending p) throws Exception
    {
        boolean ok = true;
        try
        {
            // The trial runs on a copy until its Stop; nested flags in it run their own trials.
            run(f.copy());
        }
        catch (NullDeref | HopiException e)
        {
            ok = false;
        }
        // The flag's own item is then written as this boolean.
        p.resolve(ok);
        return ok ? 1 : 0;
    }

    /** Reads a nullable input's presence flag (without taking it) and makes the formal agree. */
    private V presence(V v) throws Exception
    {
        // peekBool leaves the flag in the body, for the client's putBool of the flag that follows
        // the test to take it.
        if (in.peekBool())
            return v;
        // Only a value read from a field can be an absent nullable input.
        FieldLoc loc = (FieldLoc) v.loc;
        loc.set(null);
        nulled.add(loc.field);
        // A null value sends the test down the null branch, so the client's encoding of the value
        // is skipped.
        return new V(null, loc);
    }

    /** The array behind a request value, created or grown so that it has at least n elements. */
    private Object arrayFor(V a, int n) throws Exception
    {
        Object array = a.val;
        // A value with no location is used as it is, and an array already long enough is kept;
        // e.g. with n = 3 and length 2, a new array of 3 gets the 2 elements copied.
        if (a.loc == null || (array != null && Array.getLength(array) >= n))
            return array;
        Class<?> t = a.loc.type();
        Object grown = Array.newInstance(t.getComponentType(), n);
        if (array != null)
            System.arraycopy(array, 0, grown, 0, Array.getLength(array));
        // Stored in the formal so later loads see it, and in this V so entries sharing it see it
        // too.
        a.loc.set(grown);
        a.val = grown;
        return grown;
    }

    private void construct(Frame f, MethodInsnNode m) throws Exception
    {
        Type[] at = Type.getArgumentTypes(m.desc);
        Object[] args = new Object[at.length];
        Class<?>[] types = new Class<?>[at.length];
        // Arguments are popped last first, since the last one is on top.
        for (int i = at.length - 1; i >= 0; i--)
        {
            types[i] = classOf(at[i]);
            args[i] = f.pop().val;
        }
        // The V that NEW pushed with a null value; setting val fills every entry that shares it.
        V target = f.pop();
        Constructor<?> c = classOf(Type.getObjectType(m.owner)).getDeclaredConstructor(types);
        c.setAccessible(true);
        target.val = c.newInstance(args);
    }

    /** The HopiHttp header calls: nothing to mirror. */
    private void invokeStatic(Frame f, MethodInsnNode m)
    {
        for (int i = Type.getArgumentTypes(m.desc).length; i > 0; i--)
            f.pop();
        // Header length 0, as if no header were written; the other header calls return nothing.
        if (m.name.equals("appendNonChunkedRequestHeader"))
            f.push(0, null);
    }

    /**
     * Calls are told apart by their declared owner; any other owner is taken as a struct's encode
     * or decode call, whose arguments are dropped.
     */
    private void invokeVirtual(Frame f, MethodInsnNode m) throws Exception
    {
        Type[] at = Type.getArgumentTypes(m.desc);
        V[] args = new V[at.length];
        for (int i = at.length - 1; i >= 0; i--)
            args[i] = f.pop();
        V target = f.pop();
        if (m.owner.equals(CONTEXT))
            context(f, m.name, args);
        else if (m.owner.equals(BUFFER))
        {
            if (request)
                take(f, m.name, args);
            else
                give(f, m.name, args);
        }
        else
            struct(f, target);
    }

    private void context(Frame f, String name, V[] args) throws Exception
    {
        switch (name)
        {
            case "getIOstate":
                f.push(8, null);
                return;
            case "getExpectedFuncId":
                f.push(0, null);
                return;
            case "sendData_":
                // A request ends where the client sends.
                throw new Stop();
            case "setExpectedFuncId_":
                // A request passes this call; only a reply ends here.
                if (!request)
                    throw new Stop();
                return;
            default:
                break;
        }
        // The getter name drops "set" and the final character: setX_ answers getX on the server
        // context.
        if (name.startsWith("set"))
        {
            // a handshake value the client stores: the reply gives the server context's own
            if (args[0].val instanceof Pending)
                ((Pending) args[0].val).resolve(
                        HopiContext.class.getMethod("get" + name.substring(3, name.length() - 1)).invoke(ctx));
            return;
        }
        // Other getters answer from the server context, in stack form.
        if (name.startsWith("get"))
            f.push(stackForm(HopiContext.class.getMethod(name).invoke(ctx)), null);
        // init_, initDataVersion_: the client's own bookkeeping
    }

    /** Request: the client puts a value; take it from the body and store it where it came from. */
    private void take(Frame f, String name, V[] args) throws Exception
    {
        switch (name)
        {
            case "clear":
            case "flip":
                // Buffer management has nothing to mirror.
                return;
            case "position":
                // Position 0, so the client's length arithmetic sees an empty header.
                f.push(0, null);
                return;
            case "putInt":
                // Values are taken in the order the client puts them, so the body is read in
                // exactly the client's order.
                store(args[0], in.getInt());
                return;
            case "putUint":
                store(args[0], in.getUint());
                return;
            case "putBool":
                store(args[0], in.getBool());
                return;
            case "putByte":
                store(args[0], in.getByte());
                return;
            case "putText":
                // The text is read with the client's own limit.
                store(args[0], in.getText(((Number) args[1].val).intValue()));
                return;
            case "putIntArray":
            {
                // The client's count sizes the array and the number of elements taken.
                int n = ((Number) args[1].val).intValue();
                in.getIntArray((int[]) arrayFor(args[0], n), n);
                return;
            }
            case "putUintArray":
            {
                int n = ((Number) args[1].val).intValue();
                in.getUintArray((long[]) arrayFor(args[0], n), n);
                return;
            }
            case "putByteArray":
            {
                int n = ((Number) args[1].val).intValue();
                in.getByteArray((byte[]) arrayFor(args[0], n), n);
                return;
            }
            default:
                throw new IllegalStateException("HopiBuffer." + name + " in the request of " + mn.name);
        }
    }

    private static void store(V v, Object wire) throws Exception
    {
        // a constant or a value of the client's context has no place in the formal
        if (v.loc != null)
            v.loc.set(wire);
    }

    /** Reply: the client gets a value; note an item whose value comes from where it is stored. */
    private void give(Frame f, String name, V[] args) throws Exception
    {
        switch (name)
        {
            case "getInt":
                // The value is known only once the client stores it (PUTFIELD or a context
                // setter).
                f.push(item(f, new Pending('I', 0)), null);
                return;
            case "getUint":
                f.push(item(f, new Pending('U', 0)), null);
                return;
            case "getBool":
                f.push(item(f, new Pending('Z', 0)), null);
                return;
            case "getByte":
                f.push(item(f, new Pending('B', 0)), null);
                return;
            case "getText":
                f.push(item(f, new Pending('T', ((Number) args[0].val).intValue())), null);
                return;
            // The formal's array, reached through the client's argument, is encoded at once from
            // its current content.
            case "getIntArray":
            case "getByteArray":
            {
                Object array = args[0].val;
                int n = ((Number) args[1].val).intValue();
                HopiBuffer b = new HopiBuffer();
                if (name.equals("getIntArray"))
                    b.putIntArray((int[]) array, n, n);
                else
                    b.putByteArray((byte[]) array, n, n);
                b.flip();
                f.items.add(b.toByteArray());
                return;
            }
            default:
                throw new IllegalStateException("HopiBuffer." + name + " in the reply of " + mn.name);
        }
    }

    private static Pending item(Frame f, Pending p)
    {
        f.items.add(p);
        return p;
    }

    /** A struct's hopiEncode_ (request: decode it in place) or hopiDecode_ (reply: encode it). */
    private void struct(Frame f, V target) throws Exception
    {
        Object s = target.val;
        if (request)
        {
            if (s == null)
            {
                // Needs a location to store into and a no-argument constructor of the location's
                // type.
                s = newInstance(target.loc.type());
                target.loc.set(s);
            }
            // The request reads the struct with hopiDecode_ where the client calls hopiEncode_.
            call(s, "hopiDecode_", in);
            return;
        }
        // Outside a flag trial, this NullDeref ends encodeReply with an exception.
        if (s == null)
            throw nullDeref();
        HopiBuffer b = new HopiBuffer();
        call(s, "hopiEncode_", b);
        b.flip();
        f.items.add(b.toByteArray());
    }

    private void call(Object struct, String name, HopiBuffer b) throws Exception
    {
        // Both methods must be public, since getMethod finds only public ones.
        Method m = struct.getClass().getMethod(name, HopiContext.class, HopiBuffer.class);
        try
        {
            m.invoke(struct, ctx, b);
        }
        catch (InvocationTargetException e)
        {
            // Unwrapped so that a HopiException reaches flag's catch.
            if (e.getCause() instanceof Exception)
                throw (Exception) e.getCause();
            throw e;
        }
    }

    /** The formal's fields in parameter order (every field but the return value, which is last). */
    static Field[] params(Object formal)
    {
        // The Java API documents no order for getDeclaredFields, and the parameter order here is
        // the order it returns.
        List<Field> fields = new ArrayList<>();
        for (Field f : formal.getClass().getDeclaredFields())
            if (!Modifier.isStatic(f.getModifiers()))
            {
                f.setAccessible(true);
                fields.add(f);
            }
        // A formal needs at least the return value field: with no field, subList(0, -1) throws.
        return fields.subList(0, fields.size() - 1).toArray(new Field[0]);
    }
}
