package unnamed;

public class ContinuationBlock extends k60 {
    public final zk1 block;

    public ContinuationBlock(zk1 block, hh0 coroutineContext, int capacity, n10 onBufferOverflow) {
        super(coroutineContext, capacity, onBufferOverflow);
        this.block = block;
    }

    @Override
    public Object b(b63 s, bh0 completion) {
        Object obj;
        obj = this.block.invoke(s, completion);
        if (obj != sh0.COROUTINE_SUSPENDED) {
            obj = zb4.a;
        }
        return obj;
    }

    @Override
    public k60 d(hh0 coroutineContext, int capacity, n10 onBufferOverflow) {
        return new ContinuationBlock(this.block, coroutineContext, capacity, onBufferOverflow);
    }

    @Override
    public final String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }
}
