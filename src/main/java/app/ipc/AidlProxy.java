/*
 * Client-side helper for calling a remote Binder object. Callers take a parcel from
 * newRequestParcel or newInterfaceParcel, which write interfaceDescriptor as the token, fill it,
 * and pass it with a transaction code to one of the transact methods. Every transact method
 * recycles the request parcel. The ForReply variants hand the reply to the caller, who must read
 * and recycle it, while the others recycle it themselves.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AidlProxy implements IInterface {
    public final IBinder binder;
    public final String interfaceDescriptor;
    /**
     * Only read by newInterfaceParcel, whose two branches build the same parcel.
     */
    public final int type;

    public AidlProxy(IBinder binder, String str, int i) {
        this.type = i;
        this.binder = binder;
        this.interfaceDescriptor = str;
    }

    public final Parcel newInterfaceParcel() {
        switch (this.type) {
            case 1:
                Parcel parcelObtain = Parcel.obtain();
                parcelObtain.writeInterfaceToken(this.interfaceDescriptor);
                return parcelObtain;
            default:
                Parcel parcelObtain2 = Parcel.obtain();
                parcelObtain2.writeInterfaceToken(this.interfaceDescriptor);
                return parcelObtain2;
        }
    }

    public final Parcel transactForReply(Parcel parcel, int i) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            // Flag 0 makes the call synchronous, so transact blocks until the reply is written;
            // readException then rethrows any exception the remote side recorded in the reply.
            this.binder.transact(i, parcel, parcelObtain, 0);
            parcelObtain.readException();
            return parcelObtain;
        } catch (RuntimeException e) {
            parcelObtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    public final Parcel transactForReplyAlt(Parcel parcel, int i) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, parcelObtain, 0);
            parcelObtain.readException();
            return parcelObtain;
        } catch (RuntimeException e) {
            parcelObtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    public final void transactVoid(Parcel parcel, int i) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, parcelObtain, 0);
            parcelObtain.readException();
        } finally {
            parcel.recycle();
            parcelObtain.recycle();
        }
    }

    public final void transactVoidAlt(Parcel parcel, int i) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, parcelObtain, 0);
            parcelObtain.readException();
        } finally {
            parcel.recycle();
            parcelObtain.recycle();
        }
    }

    public final void transactOneway(Parcel parcel, int i) {
        try {
            try {
                // FLAG_ONEWAY (1) returns without waiting and passes no reply parcel, so the
                // request is the only parcel to recycle.
                this.binder.transact(i, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (Throwable th) {
            // Rethrows the caught throwable, including a checked RemoteException, without
            // declaring it; the throw keyword only satisfies the compiler, since sneakyThrow never
            // returns.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel newRequestParcel() {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken(this.interfaceDescriptor);
        return parcelObtain;
    }

    public final Parcel transactForReplyChecked(Parcel parcel, int i) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, parcelObtain, 0);
            parcelObtain.readException();
            return parcelObtain;
        } catch (RuntimeException e) {
            parcelObtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    /* Rethrows any throwable, checked ones included, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
