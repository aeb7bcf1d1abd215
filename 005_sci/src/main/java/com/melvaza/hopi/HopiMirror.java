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
 * has none). A null test that decides a nullable input (followed by putBool of a constant) looks
 * at the flag in the body first. The run stops at sendData_.
 *
 * <p>Reply (encode): the run goes through the send part doing nothing, then, after recvData_, every
 * get becomes a reply item whose value is taken from where the client stores it (a field, an array
 * element, the context setter's getter); struct decodes encode the formal's struct; a flag read by
 * getBool is true when the branch it guards can run on the formal's values (nothing it decodes into
 * is null). The one read stored nowhere is the return code. The run stops at setExpectedFuncId_(0).
 */
final class HopiMirror
{
    private static final Map<Class<?>, Map<String, MethodNode>> CODE = new HashMap<>();
    private static final String BUFFER = "com/melvaza/hopi/HopiBuffer";
    private static final String CONTEXT = "com/melvaza/hopi/HopiContext";
    private static final String HTTP = "com/melvaza/hopi/HopiHttp";

    /** The client method of a function: static method {@code name} of class {@code sci_}. */
    static synchronized MethodNode method(Class<?> sci, String name) throws Exception
    {
        Map<String, MethodNode> methods = CODE.get(sci);
        if (methods == null)
        {
            ClassNode cn = new ClassNode();
            try (InputStream in = sci.getResourceAsStream(sci.getSimpleName() + ".class"))
            {
                new ClassReader(in).accept(cn, ClassReader.SKIP_FRAMES);
            }
            methods = new HashMap<>();
            for (MethodNode mn : cn.methods)
                if ((mn.access & Opcodes.ACC_STATIC) != 0 && mn.instructions.size() > 0)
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

    /** A place a value was read from, so that it can be written (request) or read again (reply). */
    abstract static class Loc
    {
        abstract Object get() throws Exception;

        abstract void set(Object v) throws Exception;

        abstract Class<?> type();
    }

    static final class FieldLoc extends Loc
    {
        final Object owner;
        final Field field;

        FieldLoc(Object owner, Field field)
        {
            this.owner = owner;
            this.field = field;
        }

        Object get() throws Exception
        {
            return field.get(owner);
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

    static final class ElemLoc extends Loc
    {
        final Object array;
        final int index;

        ElemLoc(Object array, int index)
        {
            this.array = array;
            this.index = index;
        }

        Object get()
        {
            return Array.get(array, index);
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
        final int limit;
        Object value;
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

    private static final Object BUF = new Object();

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

    private final class Frame
    {
        int pc;
        V[] locals;
        ArrayList<V> stack = new ArrayList<>();
        List<Object> items;
        boolean dry;

        Frame copy()
        {
            Frame f = new Frame();
            f.pc = pc;
            f.locals = locals.clone();
            f.stack = new ArrayList<>(stack);
            f.items = new ArrayList<>(items);
            f.dry = true;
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
    final Set<Field> nulled = new HashSet<>();
    private boolean receiving;
    private final int returnCode;
    /** The reply item that is the return code, once the client's code has tested it. */
    private Pending returnItem;

    private HopiMirror(boolean request, MethodNode mn, Object formal, Field[] params, HopiContext ctx, HopiBuffer in,
            int returnCode)
    {
        this.returnCode = returnCode;
        this.request = request;
        this.mn = mn;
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
        HopiBuffer out = new HopiBuffer();
        boolean codeWritten = m.returnItem != null;
        for (int i = f.items.size() - 1; i >= 0; i--)
        {
            Object item = f.items.get(i);
            if (item instanceof Pending && !((Pending) item).resolved)
            {
                if (codeWritten || ((Pending) item).kind != 'I')
                    throw new IllegalStateException("reply item " + i + " of " + mn.name + " goes nowhere");
                ((Pending) item).resolve(returnCode);
                codeWritten = true;
            }
        }
        if (!codeWritten)
            throw new IllegalStateException(mn.name + " reads no return code");
        for (Object item : f.items)
        {
            if (item instanceof byte[])
            {
                byte[] b = (byte[]) item;
                out.putBytes(b, 0, b.length);
                continue;
            }
            Pending p = (Pending) item;
            Object v = p.value;
            switch (p.kind)
            {
                case 'I':
                    out.putInt(v instanceof Boolean ? ((Boolean) v ? 1 : 0) : ((Number) v).intValue());
                    break;
                case 'U':
                    out.putUint(((Number) v).longValue());
                    break;
                case 'Z':
                    out.putBool(v instanceof Boolean ? (Boolean) v : ((Number) v).intValue() != 0);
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
        for (int i = 0, slot = 0; i < params.length; i++)
        {
            f.locals[slot] = new V(null, null);
            f.locals[slot].param = i;
            slot += params[i].getType() == long.class ? 2 : 1;
        }
        return f;
    }

    private V load(Frame f, int slot) throws Exception
    {
        V v = f.locals[slot];
        if (v != null && v.param >= 0)
        {
            Field field = params[v.param];
            return new V(stackForm(field.get(formal)), new FieldLoc(formal, field));
        }
        return v;
    }

    private static Object stackForm(Object v)
    {
        if (v instanceof Boolean)
            return (Boolean) v ? 1 : 0;
        if (v instanceof Byte || v instanceof Short)
            return ((Number) v).intValue();
        if (v instanceof Character)
            return (int) (Character) v;
        return v;
    }

    private static Object fieldForm(Object v, Class<?> t)
    {
        if (t == boolean.class)
            return v instanceof Boolean ? v : ((Number) v).intValue() != 0;
        if (t == byte.class)
            return ((Number) v).byteValue();
        if (t == short.class)
            return ((Number) v).shortValue();
        if (t == int.class)
            return ((Number) v).intValue();
        if (t == long.class)
            return ((Number) v).longValue();
        return v;
    }

    private static Object newInstance(Class<?> t) throws Exception
    {
        if (t == String.class)
            return "";
        Constructor<?> c = t.getDeclaredConstructor();
        c.setAccessible(true);
        return c.newInstance();
    }

    private Class<?> classOf(String internalName) throws Exception
    {
        return classOf(Type.getObjectType(internalName));
    }

    private Class<?> classOf(Type t) throws Exception
    {
        switch (t.getSort())
        {
            case Type.INT:
                return int.class;
            case Type.LONG:
                return long.class;
            case Type.BOOLEAN:
                return boolean.class;
            case Type.BYTE:
                return byte.class;
            default:
                return Class.forName(t.getSort() == Type.ARRAY ? t.getDescriptor().replace('/', '.') : t.getClassName(),
                        false, formal.getClass().getClassLoader());
        }
    }

    private static Field field(Class<?> owner, String name) throws Exception
    {
        for (Class<?> c = owner; c != null; c = c.getSuperclass())
        {
            try
            {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            }
            catch (NoSuchFieldException e)
            {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(owner.getName() + "." + name);
    }

    private int target(JumpInsnNode j)
    {
        return mn.instructions.indexOf(j.label);
    }

    // ---- the interpreter

    private void run(Frame f) throws Exception
    {
        try
        {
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
        f.pc++;
        if (op < 0)
            return;
        switch (op)
        {
            case Opcodes.NOP:
            case Opcodes.CHECKCAST:
                return;
            case Opcodes.ACONST_NULL:
                f.push(null, null);
                return;
            case Opcodes.ICONST_M1:
            case Opcodes.ICONST_0:
            case Opcodes.ICONST_1:
            case Opcodes.ICONST_2:
            case Opcodes.ICONST_3:
            case Opcodes.ICONST_4:
            case Opcodes.ICONST_5:
                f.push(op - Opcodes.ICONST_0, null);
                return;
            case Opcodes.LCONST_0:
            case Opcodes.LCONST_1:
                f.push((long) (op - Opcodes.LCONST_0), null);
                return;
            case Opcodes.BIPUSH:
            case Opcodes.SIPUSH:
                f.push(((IntInsnNode) insn).operand, null);
                return;
            case Opcodes.LDC:
                f.push(((LdcInsnNode) insn).cst, null);
                return;
            case Opcodes.ILOAD:
            case Opcodes.LLOAD:
            case Opcodes.ALOAD:
                f.push(load(f, ((VarInsnNode) insn).var));
                return;
            case Opcodes.ISTORE:
            case Opcodes.LSTORE:
            case Opcodes.ASTORE:
                f.locals[((VarInsnNode) insn).var] = f.pop();
                return;
            case Opcodes.IINC:
            {
                IincInsnNode ii = (IincInsnNode) insn;
                f.locals[ii.var] = new V(((Number) load(f, ii.var).val).intValue() + ii.incr, null);
                return;
            }
            case Opcodes.POP:
                f.pop();
                return;
            case Opcodes.DUP:
                f.push(f.stack.get(f.stack.size() - 1));
                return;
            case Opcodes.IADD:
            case Opcodes.ISUB:
            case Opcodes.IMUL:
            case Opcodes.IAND:
            case Opcodes.IOR:
            case Opcodes.IXOR:
            {
                int b = number(f.pop()).intValue();
                int a = number(f.pop()).intValue();
                f.push(op == Opcodes.IADD ? a + b : op == Opcodes.ISUB ? a - b : op == Opcodes.IMUL ? a * b
                        : op == Opcodes.IAND ? a & b : op == Opcodes.IOR ? a | b : a ^ b, null);
                return;
            }
            case Opcodes.I2L:
            case Opcodes.L2I:
            case Opcodes.I2B:
            {
                // a conversion keeps the value's place: the field's own type decides on storing
                V v = f.pop();
                Number n = number(v);
                f.push(op == Opcodes.I2L ? (Object) (long) n.intValue() : op == Opcodes.L2I ? (Object) (int) n.longValue()
                        : (Object) (int) (byte) n.intValue(), v.loc);
                return;
            }
            case Opcodes.IFEQ:
            case Opcodes.IFNE:
            case Opcodes.IFLT:
            case Opcodes.IFGE:
            case Opcodes.IFGT:
            case Opcodes.IFLE:
            {
                V v = f.pop();
                int a = v.val instanceof Pending && ((Pending) v.val).kind == 'Z' ? flag(f, v, op) : number(v).intValue();
                boolean jump = op == Opcodes.IFEQ ? a == 0 : op == Opcodes.IFNE ? a != 0 : op == Opcodes.IFLT ? a < 0
                        : op == Opcodes.IFGE ? a >= 0 : op == Opcodes.IFGT ? a > 0 : a <= 0;
                if (jump)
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
                V b = f.pop();
                V a = f.pop();
                Object x = a.val;
                Object y = b.val;
                // "null == x" is a null test of x
                if (a.val == null && a.loc == null)
                    y = nullTest(f, b).val;
                else if (b.val == null && b.loc == null)
                    x = nullTest(f, a).val;
                if ((x == y) == (op == Opcodes.IF_ACMPEQ))
                    f.pc = target((JumpInsnNode) insn);
                return;
            }
            case Opcodes.IFNULL:
            case Opcodes.IFNONNULL:
            {
                V v = nullTest(f, f.pop());
                if ((v.val == null) == (op == Opcodes.IFNULL))
                    f.pc = target((JumpInsnNode) insn);
                return;
            }
            case Opcodes.GOTO:
                f.pc = target((JumpInsnNode) insn);
                return;
            case Opcodes.IRETURN:
            case Opcodes.LRETURN:
            case Opcodes.ARETURN:
            case Opcodes.RETURN:
                throw new Stop();
            case Opcodes.ATHROW:
                throw (Exception) f.pop().val;
            case Opcodes.NEW:
                f.push(null, null); // the constructor call fills it in
                return;
            case Opcodes.NEWARRAY:
            {
                int n = f.popInt();
                int t = ((IntInsnNode) insn).operand;
                f.push(t == Opcodes.T_INT ? new int[n] : t == Opcodes.T_LONG ? new long[n] : t == Opcodes.T_BYTE
                        ? new byte[n] : new boolean[n], null);
                return;
            }
            case Opcodes.ANEWARRAY:
                f.push(Array.newInstance(classOf(((TypeInsnNode) insn).desc), f.popInt()), null);
                return;
            case Opcodes.ARRAYLENGTH:
            {
                V a = f.pop();
                if (a.val == null && !(request && a.loc != null))
                    throw nullDeref();
                // a request's array the formal does not have yet is sized by the elements taken
                f.push(a.val == null ? Integer.MAX_VALUE : Array.getLength(a.val), null);
                return;
            }
            case Opcodes.IALOAD:
            case Opcodes.LALOAD:
            case Opcodes.BALOAD:
            case Opcodes.AALOAD:
            {
                int i = f.popInt();
                V a = f.pop();
                Object array = request ? arrayFor(a, i + 1) : a.val;
                if (array == null)
                    throw nullDeref();
                f.push(stackForm(Array.get(array, i)), new ElemLoc(array, i));
                return;
            }
            case Opcodes.IASTORE:
            case Opcodes.LASTORE:
            case Opcodes.BASTORE:
            case Opcodes.AASTORE:
            {
                V v = f.pop();
                int i = f.popInt();
                Object array = f.pop().val;
                if (v.val instanceof Pending)
                    resolve(f, (Pending) v.val, Array.get(array, i));
                else if (request)
                    Array.set(array, i, fieldForm(v.val, array.getClass().getComponentType()));
                return;
            }
            case Opcodes.GETFIELD:
            {
                FieldInsnNode fi = (FieldInsnNode) insn;
                V o = f.pop();
                Object owner = o.val;
                if (owner == null && request && o.loc != null)
                {
                    owner = newInstance(o.loc.type());
                    o.loc.set(owner);
                }
                if (owner == null)
                {
                    if (!request && !receiving)
                    {
                        f.push(null, null); // the send part of a reply run does nothing
                        return;
                    }
                    throw nullDeref();
                }
                Field field = field(owner.getClass(), fi.name);
                f.push(stackForm(field.get(owner)), new FieldLoc(owner, field));
                return;
            }
            case Opcodes.PUTFIELD:
            {
                FieldInsnNode fi = (FieldInsnNode) insn;
                V v = f.pop();
                Object owner = f.pop().val;
                if (v.val instanceof Pending)
                {
                    if (owner == null)
                        throw nullDeref();
                    resolve(f, (Pending) v.val, field(owner.getClass(), fi.name).get(owner));
                }
                else if (request && owner != null)
                {
                    Field field = field(owner.getClass(), fi.name);
                    field.set(owner, fieldForm(v.val, field.getType()));
                }
                return;
            }
            case Opcodes.INVOKESPECIAL:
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

    private Number number(V v)
    {
        if (v.val instanceof Pending)
        {
            // an int the reply reads and tests at once is the return code
            Pending p = (Pending) v.val;
            if (p.kind != 'I' || (returnItem != null && returnItem != p))
                throw new IllegalStateException("a reply value of " + mn.name + " is used before it is stored");
            returnItem = p;
            p.resolve(returnCode);
            return returnCode;
        }
        return (Number) v.val;
    }

    /** A null test; in a request, the test that decides a nullable input reads its flag first. */
    private V nullTest(Frame f, V v) throws Exception
    {
        return request && v.loc != null && nullFlagFollows(f.pc) ? presence(v) : v;
    }

    private RuntimeException nullDeref()
    {
        return request ? new IllegalStateException("null in the request of " + mn.name) : new NullDeref();
    }

    private void resolve(Frame f, Pending p, Object value)
    {
        if (!f.dry)
            p.resolve(value);
    }

    /**
     * A reply flag read by getBool and tested at once: true when the guarded code runs on the
     * formal's values, false when it would decode into a null.
     */
    private int flag(Frame f, V v, int op) throws Exception
    {
        Pending p = (Pending) v.val;
        if (op != Opcodes.IFEQ && op != Opcodes.IFNE)
            throw new IllegalStateException("a reply value of " + mn.name + " is tested before it is stored");
        Frame trial = f.copy();
        trial.pc = op == Opcodes.IFNE ? target((JumpInsnNode) code[f.pc - 1]) : f.pc;
        boolean ok = true;
        try
        {
            run(trial);
        }
        catch (NullDeref | HopiException e)
        {
            ok = false;
        }
        resolve(f, p, ok);
        return ok ? 1 : 0;
    }

    /** Whether the code after a null test writes the presence flag of a nullable input. */
    private boolean nullFlagFollows(int pc)
    {
        for (int n = 0; pc < code.length && n < 8; pc++)
        {
            AbstractInsnNode i = code[pc];
            int op = i.getOpcode();
            if (op < 0)
                continue;
            n++;
            if (op == Opcodes.GOTO)
            {
                pc = target((JumpInsnNode) i) - 1;
                continue;
            }
            if (op == Opcodes.INVOKEVIRTUAL)
            {
                MethodInsnNode m = (MethodInsnNode) i;
                return m.owner.equals(BUFFER) && m.name.equals("putBool");
            }
            if (op != Opcodes.ALOAD && op != Opcodes.ICONST_0 && op != Opcodes.ICONST_1 && op != Opcodes.ISTORE
                    && op != Opcodes.ILOAD)
                return false;
        }
        return false;
    }

    /** Reads a nullable input's presence flag (without taking it) and makes the formal agree. */
    private V presence(V v) throws Exception
    {
        boolean present = in.peekBool();
        Object val = v.val;
        if (!present)
        {
            val = null;
            if (v.loc instanceof FieldLoc && ((FieldLoc) v.loc).owner == formal)
                nulled.add(((FieldLoc) v.loc).field);
        }
        else if (val == null)
            val = newInstance(v.loc.type());
        v.loc.set(val);
        return new V(val, v.loc);
    }

    /** The array behind a request value, created or grown so that it has at least n elements. */
    private Object arrayFor(V a, int n) throws Exception
    {
        Object array = a.val;
        if (a.loc == null || (array != null && Array.getLength(array) >= n))
            return array;
        Class<?> t = a.loc.type();
        Object grown = Array.newInstance(t.getComponentType(), n);
        if (array != null)
            System.arraycopy(array, 0, grown, 0, Array.getLength(array));
        a.loc.set(grown);
        a.val = grown;
        return grown;
    }

    private void construct(Frame f, MethodInsnNode m) throws Exception
    {
        Type[] at = Type.getArgumentTypes(m.desc);
        Object[] args = new Object[at.length];
        Class<?>[] types = new Class<?>[at.length];
        for (int i = at.length - 1; i >= 0; i--)
        {
            types[i] = classOf(at[i]);
            args[i] = fieldForm(f.pop().val, types[i]);
        }
        V target = f.pop();
        Constructor<?> c = classOf(m.owner).getDeclaredConstructor(types);
        c.setAccessible(true);
        target.val = c.newInstance(args);
    }

    private void invokeStatic(Frame f, MethodInsnNode m)
    {
        if (!m.owner.equals(HTTP))
            throw new IllegalStateException("call of " + m.owner + "." + m.name + " in " + mn.name);
        for (int i = Type.getArgumentTypes(m.desc).length; i > 0; i--)
            f.pop();
        if (m.name.equals("appendNonChunkedRequestHeader"))
            f.push(0, null);
    }

    private void invokeVirtual(Frame f, MethodInsnNode m) throws Exception
    {
        Type[] at = Type.getArgumentTypes(m.desc);
        V[] args = new V[at.length];
        for (int i = at.length - 1; i >= 0; i--)
            args[i] = f.pop();
        V target = f.pop();
        if (m.owner.equals(CONTEXT))
            context(f, m, (HopiContext) target.val, args);
        else if (m.owner.equals(BUFFER))
        {
            if (request)
                take(f, m.name, args);
            else
                give(f, m.name, args);
        }
        else if (m.name.equals("hopiEncode_") || m.name.equals("hopiDecode_"))
            struct(f, m, target);
        else
            throw new IllegalStateException("call of " + m.owner + "." + m.name + " in " + mn.name);
    }

    private void context(Frame f, MethodInsnNode m, HopiContext c, V[] args) throws Exception
    {
        String name = m.name;
        switch (name)
        {
            case "getIOstate":
                f.push(8, null);
                return;
            case "getExpectedFuncId":
                f.push(0, null);
                return;
            case "getInitIoBuf_":
                f.push(BUF, null);
                return;
            case "sendData_":
                if (request)
                    throw new Stop();
                return;
            case "recvData_":
                receiving = true;
                return;
            case "setExpectedFuncId_":
                if (receiving)
                    throw new Stop();
                return;
            default:
                break;
        }
        if (name.startsWith("set") && name.endsWith("_") && args.length == 1)
        {
            // a handshake value the client stores: the reply gives the server context's own
            if (args[0].val instanceof Pending)
                resolve(f, (Pending) args[0].val,
                        HopiContext.class.getMethod("get" + name.substring(3, name.length() - 1)).invoke(ctx));
            return;
        }
        if (name.startsWith("get") && args.length == 0)
        {
            f.push(stackForm(HopiContext.class.getMethod(name).invoke(ctx)), null);
            return;
        }
        // init_, initDataVersion_, setIOstate_, setHandshake_: the client's own bookkeeping
    }

    /** Request: the client puts a value; take it from the body and store it where it came from. */
    private void take(Frame f, String name, V[] args) throws Exception
    {
        switch (name)
        {
            case "clear":
            case "flip":
                return;
            case "position":
                f.push(0, null);
                return;
            case "putInt":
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
                store(args[0], in.getText(((Number) args[1].val).intValue()));
                return;
            case "putIntArray":
            {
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
            v.loc.set(fieldForm(wire, v.loc.type()));
    }

    /** Reply: the client gets a value; note an item whose value comes from where it is stored. */
    private void give(Frame f, String name, V[] args) throws Exception
    {
        if (!receiving)
        {
            if (name.equals("position"))
                f.push(0, null);
            return;
        }
        switch (name)
        {
            case "getInt":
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
            case "getIntArray":
            case "getUintArray":
            case "getByteArray":
            {
                Object array = args[0].val;
                int n = ((Number) args[1].val).intValue();
                if (array == null && n > 0)
                    throw nullDeref();
                HopiBuffer b = new HopiBuffer();
                if (name.equals("getIntArray"))
                    b.putIntArray((int[]) array, n, n);
                else if (name.equals("getUintArray"))
                    b.putUintArray((long[]) array, n, n);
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

    private void struct(Frame f, MethodInsnNode m, V target) throws Exception
    {
        boolean encode = m.name.equals("hopiEncode_");
        if (request)
        {
            if (!encode)
                throw new IllegalStateException(m.name + " in the request of " + mn.name);
            Object s = target.val;
            if (s == null)
            {
                if (target.loc == null)
                    throw new IllegalStateException("null struct in the request of " + mn.name);
                s = newInstance(target.loc.type());
                target.loc.set(s);
            }
            call(s, "hopiDecode_", in);
            return;
        }
        if (encode || !receiving)
            return;
        Object s = target.val;
        if (s == null)
            throw nullDeref();
        HopiBuffer b = new HopiBuffer();
        call(s, "hopiEncode_", b);
        b.flip();
        f.items.add(b.toByteArray());
    }

    private void call(Object struct, String name, HopiBuffer b) throws Exception
    {
        Method m = struct.getClass().getMethod(name, HopiContext.class, HopiBuffer.class);
        try
        {
            m.invoke(struct, ctx, b);
        }
        catch (InvocationTargetException e)
        {
            if (e.getCause() instanceof Exception)
                throw (Exception) e.getCause();
            throw e;
        }
    }

    /** The formal's fields in parameter order (every field but the return value, which is last). */
    static Field[] params(Object formal)
    {
        List<Field> fields = new ArrayList<>();
        for (Field f : formal.getClass().getDeclaredFields())
            if (!Modifier.isStatic(f.getModifiers()))
            {
                f.setAccessible(true);
                fields.add(f);
            }
        return fields.subList(0, fields.size() - 1).toArray(new Field[0]);
    }
}
