/*
 * Acts as the client-side proxy for a union definition held in an interface repository: each
 * public method either sends a named request to a remote object or, when the object sits in the
 * same process, calls the servant directly. Every method runs the same loop. While the reference
 * is not local, it marshals the arguments in declaration order, invokes, and unmarshals the reply;
 * a RemarshalException restarts the loop, and any user exception becomes UNKNOWN. When local,
 * _servant_preinvoke yields a servant that is cast to UnionDefOperations, and _servant_postinvoke
 * must follow in a finally block. Attribute accessors travel as _get_ and _set_ requests, while
 * ordinary operations use their own names.
 */
package com.dranetor.thirdparty.org.omg.CORBA;

import com.dranetor.thirdparty.org.omg.CORBA.ContainedPackage.Description;
import com.dranetor.thirdparty.org.omg.CORBA.ContainedPackage.DescriptionHelper;
import com.dranetor.thirdparty.org.omg.CORBA.ContainerPackage.DescriptionSeqHelper;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject;

public class _UnionDefStub extends ObjectImpl implements UnionDef {
    /**
     * Repository ids this reference reports, the union definition's own id first and then the ids
     * of the interfaces it also answers to; ObjectImpl uses this list for type checks such as
     * _is_a, so each string must match the remote side exactly.
     */
    private static final String[] ids = {"IDL:omg.org/CORBA/UnionDef:1.0", "IDL:omg.org/CORBA/TypedefDef:1.0", "IDL:omg.org/CORBA/Contained:1.0", "IDL:omg.org/CORBA/IRObject:1.0", "IDL:omg.org/CORBA/IDLType:1.0", "IDL:omg.org/CORBA/Container:1.0"};

    /**
     * Returns the static array itself, not a copy, so every instance of this stub shares one array
     * and callers must treat the result as read-only.
     */
    public String[] _ids() {
        return ids;
    }

    /**
     * Operations interface passed to every _servant_preinvoke call, naming the type the collocated
     * servant has to implement before it is cast to UnionDefOperations.
     */
    public static final Class _ob_opsClass = UnionDefOperations.class;

    public TypeCode discriminator_type() {
        // Stays null until a local servant is obtained; because the do-while condition tests it,
        // it also decides whether a retried remote attempt loops again.
        ServantObject so = null;
        do {
            // Checked on every pass rather than once, so a reference that turns local after a
            // remarshal switches to the direct-call branch on the next iteration.
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // The attribute getter goes out as operation _get_discriminator_type; the true
                    // argument asks for a reply, which _invoke waits for and hands back as the
                    // input stream.
                    out = _request("_get_discriminator_type", true);
                    in = _invoke(out);
                    // A TypeCode is read with the stream's own reader instead of a generated
                    // helper, because it is a basic type of the stream API.
                    TypeCode _result = in.read_TypeCode();
                    return _result;
                } catch (RemarshalException _exx) {
                    // In a do-while, continue jumps to the condition; so is still null there, so
                    // the request is rebuilt from scratch and sent again rather than reusing the
                    // old output stream.
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    // This accessor declares no user exceptions, so any user exception in the
                    // reply is reported as the system exception UNKNOWN, with the exception's
                    // repository id appended to the message.
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    // Runs on success, on retry and on exception alike; when _invoke itself threw,
                    // in is still null here, because this catch does not take the exception's
                    // stream.
                    _releaseReply(in);
                }
            }
            // Local branch: the operation name is the plain attribute name, not the _get_ form
            // used on the wire. A null result means the servant cannot be called directly this
            // time, so the loop repeats and may take the remote path.
            so = _servant_preinvoke("discriminator_type", _ob_opsClass);
        } while (so == null);
        // The servant is cast to the operations interface named by _ob_opsClass, the same class
        // that was handed to _servant_preinvoke.
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            // Runs on the caller's thread with no marshalling, so the servant's return value
            // reaches the caller as the same object.
            return self.discriminator_type();
        } finally {
            // Pairs with the successful _servant_preinvoke above; being in finally, it still runs
            // when the servant throws, and only after the return value has been computed.
            _servant_postinvoke(so);
        }
    }

    public IDLType discriminator_type_def() {
        ServantObject so = null;
        do {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Remote getter for the IDL type object describing the discriminator, as
                    // opposed to discriminator_type, which returns its TypeCode.
                    out = _request("_get_discriminator_type_def", true);
                    in = _invoke(out);
                    // The reply carries an object reference, which IDLTypeHelper.read turns into
                    // an IDLType before finally releases the stream.
                    IDLType _result = IDLTypeHelper.read(in);
                    return _result;
                } catch (RemarshalException _exx) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            // Getter and setter share the local operation name discriminator_type_def; they differ
            // only on the wire, as _get_ versus _set_.
            so = _servant_preinvoke("discriminator_type_def", _ob_opsClass);
        } while (so == null);
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            return self.discriminator_type_def();
        } finally {
            _servant_postinvoke(so);
        }
    }

    public void discriminator_type_def(IDLType type) {
        ServantObject so = null;
        do {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Setter request; the new value must be written after _request and before
                    // _invoke, since _invoke sends whatever out holds at that moment.
                    out = _request("_set_discriminator_type_def", true);
                    // The IDLType reference is marshalled as an object reference in the request
                    // body.
                    IDLTypeHelper.write(out, type);
                    in = _invoke(out);
                    // A setter has no result, so nothing is read; the reply stream still has to be
                    // released, which the finally block does.
                    return;
                } catch (RemarshalException _exx) {
                    // A retry rewrites the argument into a fresh request on the next pass, so the
                    // value written before the failure is not reused.
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            // The local name matches the getter's, which is why the servant is looked up the same
            // way for reads and writes of this attribute.
            so = _servant_preinvoke("discriminator_type_def", _ob_opsClass);
        } while (so == null);
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            // The servant receives the caller's IDLType reference directly, without marshalling.
            self.discriminator_type_def(type);
            return;
        } finally {
            _servant_postinvoke(so);
        }
    }

    public UnionMember[] members() {
        ServantObject so = null;
        do {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Reads the union's member list; each entry describes one branch of the union.
                    out = _request("_get_members", true);
                    in = _invoke(out);
                    // The reply holds a sequence of UnionMember structures, which the helper
                    // decodes into an array.
                    UnionMember[] _result = UnionMemberSeqHelper.read(in);
                    return _result;
                } catch (RemarshalException _exx) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            // Local path for the same attribute; the servant's array is returned as it is.
            so = _servant_preinvoke("members", _ob_opsClass);
        } while (so == null);
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            return self.members();
        } finally {
            _servant_postinvoke(so);
        }
    }

    public void members(UnionMember[] members) {
        ServantObject so = null;
        do {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Replaces the whole member list in one request; there is no operation here
                    // that updates a single entry.
                    out = _request("_set_members", true);
                    // The array is encoded into the request at this point, so on the remote path
                    // later changes to the caller's array do not reach the server.
                    UnionMemberSeqHelper.write(out, members);
                    in = _invoke(out);
                    return;
                } catch (RemarshalException _exx) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            // Setter and getter again share the local name members, matching the overloaded Java
            // methods.
            so = _servant_preinvoke("members", _ob_opsClass);
        } while (so == null);
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            // Unlike the remote path, the servant gets the caller's array itself, so both sides
            // see the same array object.
            self.members(members);
            return;
        } finally {
            _servant_postinvoke(so);
        }
    }

    public String id() {
        ServantObject so = null;
        do {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Reads the repository id attribute, which this interface's Contained part
                    // supplies.
                    out = _request("_get_id", true);
                    in = _invoke(out);
                    // RepositoryIdHelper reads the value as a string on the wire, since
                    // RepositoryId is a string alias in the IDL.
                    String _result = RepositoryIdHelper.read(in);
                    return _result;
                } catch (RemarshalException _exx) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            // Local call for the id getter; the same plain name is used for the setter below.
            so = _servant_preinvoke("id", _ob_opsClass);
        } while (so == null);
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            return self.id();
        } finally {
            _servant_postinvoke(so);
        }
    }

    public void id(String id) {
        ServantObject so = null;
        do {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Changes the repository id attribute; the new string is written with the same
                    // helper that reads it back in id().
                    out = _request("_set_id", true);
                    // The string is marshalled exactly as the caller passed it, with no checks
                    // here; any checks on its form happen on the server.
                    RepositoryIdHelper.write(out, id);
                    in = _invoke(out);
                    return;
                } catch (RemarshalException _exx) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            so = _servant_preinvoke("id", _ob_opsClass);
        } while (so == null);
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            // Collocated servants receive the caller's string reference directly.
            self.id(id);
            return;
        } finally {
            _servant_postinvoke(so);
        }
    }

    public String name() {
        ServantObject so = null;
        do {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Reads the simple (unscoped) name of this definition.
                    out = _request("_get_name", true);
                    in = _invoke(out);
                    // IdentifierHelper reads the string form used for Identifier values; the same
                    // helper writes names in the setter, the move call and the create_ methods.
                    String _result = IdentifierHelper.read(in);
                    return _result;
                } catch (RemarshalException _exx) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            // Local getter for the name attribute.
            so = _servant_preinvoke("name", _ob_opsClass);
        } while (so == null);
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            return self.name();
        } finally {
            _servant_postinvoke(so);
        }
    }

    public void name(String name) {
        ServantObject so = null;
        do {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Renames the definition in place; move below can change the name together
                    // with the container and version in one request.
                    out = _request("_set_name", true);
                    // Only the new identifier is sent; its position is fixed as the sole body
                    // argument.
                    IdentifierHelper.write(out, name);
                    in = _invoke(out);
                    return;
                } catch (RemarshalException _exx) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            // The local setter shares the name lookup with the getter above.
            so = _servant_preinvoke("name", _ob_opsClass);
        } while (so == null);
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            self.name(name);
            return;
        } finally {
            _servant_postinvoke(so);
        }
    }

    public String version() {
        ServantObject so = null;
        do {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Reads the version attribute, encoded with VersionSpecHelper.
                    out = _request("_get_version", true);
                    in = _invoke(out);
                    // The version comes back as a plain string from the helper.
                    String _result = VersionSpecHelper.read(in);
                    return _result;
                } catch (RemarshalException _exx) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            // Local getter for version.
            so = _servant_preinvoke("version", _ob_opsClass);
        } while (so == null);
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            return self.version();
        } finally {
            _servant_postinvoke(so);
        }
    }

    public void version(String version) {
        ServantObject so = null;
        do {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Setter for version; it is sent on its own, independent of the id and name
                    // setters.
                    out = _request("_set_version", true);
                    // The VersionSpec value is written with the same helper used for every version
                    // argument in this class.
                    VersionSpecHelper.write(out, version);
                    in = _invoke(out);
                    return;
                } catch (RemarshalException _exx) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            // Local setter path for version.
            so = _servant_preinvoke("version", _ob_opsClass);
        } while (so == null);
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            self.version(version);
            return;
        } finally {
            _servant_postinvoke(so);
        }
    }

    public Container defined_in() {
        ServantObject so = null;
        do {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Asks which container this definition sits in; this attribute is read-only,
                    // so the class has no matching setter.
                    out = _request("_get_defined_in", true);
                    in = _invoke(out);
                    // The reply is an object reference decoded into a Container by
                    // ContainerHelper.
                    Container _result = ContainerHelper.read(in);
                    return _result;
                } catch (RemarshalException _exx) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            // Local read of the enclosing container.
            so = _servant_preinvoke("defined_in", _ob_opsClass);
        } while (so == null);
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            return self.defined_in();
        } finally {
            _servant_postinvoke(so);
        }
    }

    public String absolute_name() {
        ServantObject so = null;
        do {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Reads the fully scoped name, as opposed to the simple name returned by
                    // name().
                    out = _request("_get_absolute_name", true);
                    in = _invoke(out);
                    // Decoded with ScopedNameHelper, the same helper lookup uses to write its
                    // search argument.
                    String _result = ScopedNameHelper.read(in);
                    return _result;
                } catch (RemarshalException _exx) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            // Local read of absolute_name.
            so = _servant_preinvoke("absolute_name", _ob_opsClass);
        } while (so == null);
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            return self.absolute_name();
        } finally {
            _servant_postinvoke(so);
        }
    }

    public Repository containing_repository() {
        ServantObject so = null;
        do {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Reads the repository that ultimately holds this definition; it is read-only,
                    // with no setter here.
                    out = _request("_get_containing_repository", true);
                    in = _invoke(out);
                    // RepositoryHelper decodes the reply's object reference into a Repository.
                    Repository _result = RepositoryHelper.read(in);
                    return _result;
                } catch (RemarshalException _exx) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            // Local read of containing_repository.
            so = _servant_preinvoke("containing_repository", _ob_opsClass);
        } while (so == null);
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            return self.containing_repository();
        } finally {
            _servant_postinvoke(so);
        }
    }

    public DefinitionKind def_kind() {
        ServantObject so = null;
        do {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Reads the kind of definition this object represents, from the IRObject part
                    // of the interface.
                    out = _request("_get_def_kind", true);
                    in = _invoke(out);
                    // DefinitionKindHelper reads the enum value; the same helper writes the
                    // limit_type argument of contents, lookup_name and describe_contents.
                    DefinitionKind _result = DefinitionKindHelper.read(in);
                    return _result;
                } catch (RemarshalException _exx) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            // Local read of def_kind.
            so = _servant_preinvoke("def_kind", _ob_opsClass);
        } while (so == null);
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            return self.def_kind();
        } finally {
            _servant_postinvoke(so);
        }
    }

    public TypeCode type() {
        ServantObject so = null;
        do {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Reads the TypeCode of the union itself, as distinct from discriminator_type,
                    // which is the TypeCode of its selector.
                    out = _request("_get_type", true);
                    in = _invoke(out);
                    // Read with the stream's own TypeCode reader, like discriminator_type.
                    TypeCode _result = in.read_TypeCode();
                    return _result;
                } catch (RemarshalException _exx) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            // Local read of type.
            so = _servant_preinvoke("type", _ob_opsClass);
        } while (so == null);
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            return self.type();
        } finally {
            _servant_postinvoke(so);
        }
    }

    public Description describe() {
        ServantObject so = null;
        do {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // First ordinary operation in the class: it goes out under its own name,
                    // describe, with no _get_ prefix and no arguments.
                    out = _request("describe", true);
                    in = _invoke(out);
                    // Reads the Description from the Contained part of the interface, which is why
                    // the imported Description type fits here.
                    Description _result = DescriptionHelper.read(in);
                    return _result;
                } catch (RemarshalException _exx) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    in = _aex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            // Local call under the same operation name used on the wire.
            so = _servant_preinvoke("describe", _ob_opsClass);
        } while (so == null);
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            return self.describe();
        } finally {
            _servant_postinvoke(so);
        }
    }

    public void move(Container new_container, String new_name, String new_version) {
        ServantObject so = null;
        do {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Moves the definition to a new container, giving it a new name and version,
                    // all in one request.
                    out = _request("move", true);
                    // Arguments are written in the declared order (container reference,
                    // identifier, version); the server reads them in that order, so swapping two
                    // writes would make it decode the wrong fields.
                    ContainerHelper.write(out, new_container);
                    IdentifierHelper.write(out, new_name);
                    VersionSpecHelper.write(out, new_version);
                    in = _invoke(out);
                    // move returns nothing, so success is just a normal reply.
                    return;
                } catch (RemarshalException _exx) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    in = _aex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            // Local move passes the three arguments straight through.
            so = _servant_preinvoke("move", _ob_opsClass);
        } while (so == null);
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            self.move(new_container, new_name, new_version);
            return;
        } finally {
            _servant_postinvoke(so);
        }
    }

    public void destroy() {
        ServantObject so = null;
        do {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Sends destroy with an empty body and expects a reply.
                    out = _request("destroy", true);
                    in = _invoke(out);
                    // No result is read; a normal return means the reply arrived without an
                    // exception.
                    return;
                } catch (RemarshalException _exx) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    in = _aex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            // Local destroy call; postinvoke still runs in finally even if the servant throws
            // while destroying.
            so = _servant_preinvoke("destroy", _ob_opsClass);
        } while (so == null);
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            self.destroy();
            return;
        } finally {
            _servant_postinvoke(so);
        }
    }

    public Contained lookup(String search_name) {
        ServantObject so = null;
        do {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Looks up a contained definition by name relative to this container.
                    out = _request("lookup", true);
                    // The search name is written as a scoped name, the same form absolute_name
                    // returns.
                    ScopedNameHelper.write(out, search_name);
                    in = _invoke(out);
                    // ContainedHelper decodes the single result reference.
                    Contained _result = ContainedHelper.read(in);
                    return _result;
                } catch (RemarshalException _exx) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    in = _aex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            // Local lookup passes the search string through unchanged.
            so = _servant_preinvoke("lookup", _ob_opsClass);
        } while (so == null);
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            return self.lookup(search_name);
        } finally {
            _servant_postinvoke(so);
        }
    }

    public Contained[] contents(DefinitionKind limit_type, boolean exclude_inherited) {
        ServantObject so = null;
        do {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Lists the definitions this object contains, filtered by kind and by whether
                    // inherited ones are left out.
                    out = _request("contents", true);
                    // The enum goes first and the boolean second, matching the parameter order;
                    // for example, contents(k, true) sends k, then the boolean true.
                    DefinitionKindHelper.write(out, limit_type);
                    out.write_boolean(exclude_inherited);
                    in = _invoke(out);
                    // The result is a sequence of references, which ContainedSeqHelper decodes
                    // into an array.
                    Contained[] _result = ContainedSeqHelper.read(in);
                    return _result;
                } catch (RemarshalException _exx) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    in = _aex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            // Local contents call with both filter arguments passed straight through.
            so = _servant_preinvoke("contents", _ob_opsClass);
        } while (so == null);
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            return self.contents(limit_type, exclude_inherited);
        } finally {
            _servant_postinvoke(so);
        }
    }

    public Contained[] lookup_name(String search_name, int levels_to_search, DefinitionKind limit_type, boolean exclude_inherited) {
        ServantObject so = null;
        do {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Searches by simple name down to a given depth, with the same kind and
                    // inheritance filters as contents.
                    out = _request("lookup_name", true);
                    IdentifierHelper.write(out, search_name);
                    // write_long writes an IDL long, a 32-bit value, which matches Java's int.
                    out.write_long(levels_to_search);
                    DefinitionKindHelper.write(out, limit_type);
                    // Body order for lookup_name("X", 2, k, false) is the identifier "X", the long
                    // 2, the enum k and then false; the server decodes them in exactly this
                    // sequence.
                    out.write_boolean(exclude_inherited);
                    in = _invoke(out);
                    // Like contents, the result comes back as a sequence of Contained references.
                    Contained[] _result = ContainedSeqHelper.read(in);
                    return _result;
                } catch (RemarshalException _exx) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    in = _aex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            // Local lookup_name forwards all four arguments in the same order.
            so = _servant_preinvoke("lookup_name", _ob_opsClass);
        } while (so == null);
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            return self.lookup_name(search_name, levels_to_search, limit_type, exclude_inherited);
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * The return type is spelled out in full because the import for Description refers to the
     * ContainedPackage type used by describe, while this method returns the ContainerPackage one.
     */
    public com.dranetor.thirdparty.org.omg.CORBA.ContainerPackage.Description[] describe_contents(DefinitionKind limit_type, boolean exclude_inherited, int max_returned_objs) {
        ServantObject so = null;
        do {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Describes this object's contents in a single request, using the same filters
                    // as contents plus a count argument.
                    out = _request("describe_contents", true);
                    DefinitionKindHelper.write(out, limit_type);
                    out.write_boolean(exclude_inherited);
                    // The count is written last as a 32-bit long, after the enum and the boolean,
                    // so describe_contents(k, false, 5) sends k, false, 5.
                    out.write_long(max_returned_objs);
                    in = _invoke(out);
                    // DescriptionSeqHelper here is the ContainerPackage helper imported at the
                    // top, matching the fully qualified return type.
                    com.dranetor.thirdparty.org.omg.CORBA.ContainerPackage.Description[] _result = DescriptionSeqHelper.read(in);
                    return _result;
                } catch (RemarshalException _exx) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    in = _aex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            // Local describe_contents passes the count through unchanged.
            so = _servant_preinvoke("describe_contents", _ob_opsClass);
        } while (so == null);
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            return self.describe_contents(limit_type, exclude_inherited, max_returned_objs);
        } finally {
            _servant_postinvoke(so);
        }
    }

    public ModuleDef create_module(String id, String name, String version) {
        ServantObject so = null;
        do {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Creates a module inside this container; every create_ operation below starts
                    // its body with the same three values.
                    out = _request("create_module", true);
                    RepositoryIdHelper.write(out, id);
                    IdentifierHelper.write(out, name);
                    // Body order is repository id, identifier, version; every create_ method keeps
                    // this prefix before writing its own extra arguments.
                    VersionSpecHelper.write(out, version);
                    in = _invoke(out);
                    // The new module is returned as a reference decoded by ModuleDefHelper.
                    ModuleDef _result = ModuleDefHelper.read(in);
                    return _result;
                } catch (RemarshalException _exx) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    in = _aex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            // Local create_module forwards id, name and version in the same order.
            so = _servant_preinvoke("create_module", _ob_opsClass);
        } while (so == null);
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            return self.create_module(id, name, version);
        } finally {
            _servant_postinvoke(so);
        }
    }

    public ConstantDef create_constant(String id, String name, String version, IDLType type, Any value) {
        ServantObject so = null;
        do {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Creates a constant definition, carrying its IDL type and its value.
                    out = _request("create_constant", true);
                    RepositoryIdHelper.write(out, id);
                    IdentifierHelper.write(out, name);
                    VersionSpecHelper.write(out, version);
                    IDLTypeHelper.write(out, type);
                    // write_any writes the Any's TypeCode and then its value, so the constant's
                    // type travels together with its contents; it comes after the IDLType
                    // reference.
                    out.write_any(value);
                    in = _invoke(out);
                    // The reply carries a ConstantDef reference.
                    ConstantDef _result = ConstantDefHelper.read(in);
                    return _result;
                } catch (RemarshalException _exx) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    in = _aex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            // Local create_constant receives the caller's Any and IDLType directly.
            so = _servant_preinvoke("create_constant", _ob_opsClass);
        } while (so == null);
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            return self.create_constant(id, name, version, type, value);
        } finally {
            _servant_postinvoke(so);
        }
    }

    public StructDef create_struct(String id, String name, String version, StructMember[] members) {
        ServantObject so = null;
        do {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Creates a struct definition from its member list.
                    out = _request("create_struct", true);
                    RepositoryIdHelper.write(out, id);
                    IdentifierHelper.write(out, name);
                    VersionSpecHelper.write(out, version);
                    // The members follow the common prefix as one sequence of StructMember
                    // entries.
                    StructMemberSeqHelper.write(out, members);
                    in = _invoke(out);
                    // StructDefHelper decodes the new struct's reference.
                    StructDef _result = StructDefHelper.read(in);
                    return _result;
                } catch (RemarshalException _exx) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    in = _aex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            // Local create_struct passes the caller's array through.
            so = _servant_preinvoke("create_struct", _ob_opsClass);
        } while (so == null);
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            return self.create_struct(id, name, version, members);
        } finally {
            _servant_postinvoke(so);
        }
    }

    public UnionDef create_union(String id, String name, String version, IDLType discriminator_type, UnionMember[] members) {
        ServantObject so = null;
        do {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Creates another union definition within this one, with a discriminator type
                    // and branches.
                    out = _request("create_union", true);
                    RepositoryIdHelper.write(out, id);
                    IdentifierHelper.write(out, name);
                    VersionSpecHelper.write(out, version);
                    // The discriminator IDLType is written before the member sequence, matching
                    // the declared parameter order.
                    IDLTypeHelper.write(out, discriminator_type);
                    UnionMemberSeqHelper.write(out, members);
                    in = _invoke(out);
                    // The result is decoded with UnionDefHelper, the same interface this stub
                    // implements.
                    UnionDef _result = UnionDefHelper.read(in);
                    return _result;
                } catch (RemarshalException _exx) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    in = _aex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            // Local create_union forwards all five arguments.
            so = _servant_preinvoke("create_union", _ob_opsClass);
        } while (so == null);
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            return self.create_union(id, name, version, discriminator_type, members);
        } finally {
            _servant_postinvoke(so);
        }
    }

    public EnumDef create_enum(String id, String name, String version, String[] members) {
        ServantObject so = null;
        do {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Creates an enum definition whose members are plain names.
                    out = _request("create_enum", true);
                    RepositoryIdHelper.write(out, id);
                    IdentifierHelper.write(out, name);
                    VersionSpecHelper.write(out, version);
                    // The String[] is written as a sequence of member names by
                    // EnumMemberSeqHelper.
                    EnumMemberSeqHelper.write(out, members);
                    in = _invoke(out);
                    // EnumDefHelper decodes the reply reference.
                    EnumDef _result = EnumDefHelper.read(in);
                    return _result;
                } catch (RemarshalException _exx) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    in = _aex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            // Local create_enum passes the names array through.
            so = _servant_preinvoke("create_enum", _ob_opsClass);
        } while (so == null);
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            return self.create_enum(id, name, version, members);
        } finally {
            _servant_postinvoke(so);
        }
    }

    public AliasDef create_alias(String id, String name, String version, IDLType original_type) {
        ServantObject so = null;
        do {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Creates an alias for an existing IDL type.
                    out = _request("create_alias", true);
                    RepositoryIdHelper.write(out, id);
                    IdentifierHelper.write(out, name);
                    VersionSpecHelper.write(out, version);
                    // The aliased type is written as an IDLType reference after the common prefix.
                    IDLTypeHelper.write(out, original_type);
                    in = _invoke(out);
                    // AliasDefHelper decodes the new alias reference.
                    AliasDef _result = AliasDefHelper.read(in);
                    return _result;
                } catch (RemarshalException _exx) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    in = _aex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            // Local create_alias call.
            so = _servant_preinvoke("create_alias", _ob_opsClass);
        } while (so == null);
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            return self.create_alias(id, name, version, original_type);
        } finally {
            _servant_postinvoke(so);
        }
    }

    public InterfaceDef create_interface(String id, String name, String version, InterfaceDef[] base_interfaces) {
        ServantObject so = null;
        do {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Creates an interface definition with its base interfaces.
                    out = _request("create_interface", true);
                    RepositoryIdHelper.write(out, id);
                    IdentifierHelper.write(out, name);
                    VersionSpecHelper.write(out, version);
                    // Bases are sent as one sequence of InterfaceDef references, in the order the
                    // caller lists them.
                    InterfaceDefSeqHelper.write(out, base_interfaces);
                    in = _invoke(out);
                    // InterfaceDefHelper decodes the new interface reference.
                    InterfaceDef _result = InterfaceDefHelper.read(in);
                    return _result;
                } catch (RemarshalException _exx) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    in = _aex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            // Local create_interface forwards the base array.
            so = _servant_preinvoke("create_interface", _ob_opsClass);
        } while (so == null);
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            return self.create_interface(id, name, version, base_interfaces);
        } finally {
            _servant_postinvoke(so);
        }
    }

    public AbstractInterfaceDef create_abstract_interface(String id, String name, String version, AbstractInterfaceDef[] base_interfaces) {
        ServantObject so = null;
        do {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Creates an abstract interface, whose bases must themselves be abstract
                    // interface definitions, as the parameter type requires.
                    out = _request("create_abstract_interface", true);
                    RepositoryIdHelper.write(out, id);
                    IdentifierHelper.write(out, name);
                    VersionSpecHelper.write(out, version);
                    // Bases are written with the abstract-interface sequence helper instead of
                    // InterfaceDefSeqHelper.
                    AbstractInterfaceDefSeqHelper.write(out, base_interfaces);
                    in = _invoke(out);
                    // The reply is decoded as an AbstractInterfaceDef.
                    AbstractInterfaceDef _result = AbstractInterfaceDefHelper.read(in);
                    return _result;
                } catch (RemarshalException _exx) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    in = _aex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            // Local create_abstract_interface call.
            so = _servant_preinvoke("create_abstract_interface", _ob_opsClass);
        } while (so == null);
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            return self.create_abstract_interface(id, name, version, base_interfaces);
        } finally {
            _servant_postinvoke(so);
        }
    }

    public ExceptionDef create_exception(String id, String name, String version, StructMember[] members) {
        ServantObject so = null;
        do {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Creates an exception definition; its fields use the same StructMember type
                    // as structs.
                    out = _request("create_exception", true);
                    RepositoryIdHelper.write(out, id);
                    IdentifierHelper.write(out, name);
                    VersionSpecHelper.write(out, version);
                    // Members are marshalled with StructMemberSeqHelper, exactly as in
                    // create_struct.
                    StructMemberSeqHelper.write(out, members);
                    in = _invoke(out);
                    // ExceptionDefHelper decodes the reply.
                    ExceptionDef _result = ExceptionDefHelper.read(in);
                    return _result;
                } catch (RemarshalException _exx) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    in = _aex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            // Local create_exception call.
            so = _servant_preinvoke("create_exception", _ob_opsClass);
        } while (so == null);
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            return self.create_exception(id, name, version, members);
        } finally {
            _servant_postinvoke(so);
        }
    }

    public ValueDef create_value(String id, String name, String version, boolean is_custom, boolean is_abstract, ValueDef base_value, boolean is_truncatable, ValueDef[] abstract_base_values, InterfaceDef[] supported_interfaces, Initializer[] initializers) {
        ServantObject so = null;
        do {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Creates a value type definition, the widest request in this class, with ten
                    // body arguments.
                    out = _request("create_value", true);
                    RepositoryIdHelper.write(out, id);
                    IdentifierHelper.write(out, name);
                    VersionSpecHelper.write(out, version);
                    // The three flags are not written together: is_custom and is_abstract come
                    // here, base_value next, then is_truncatable, mirroring the parameter list.
                    out.write_boolean(is_custom);
                    out.write_boolean(is_abstract);
                    // A single base value reference sits between the second and third booleans.
                    ValueDefHelper.write(out, base_value);
                    out.write_boolean(is_truncatable);
                    // Then come three sequences in order: abstract bases, supported interfaces and
                    // initializers.
                    ValueDefSeqHelper.write(out, abstract_base_values);
                    InterfaceDefSeqHelper.write(out, supported_interfaces);
                    InitializerSeqHelper.write(out, initializers);
                    in = _invoke(out);
                    // ValueDefHelper decodes the result, the same helper that wrote base_value
                    // above.
                    ValueDef _result = ValueDefHelper.read(in);
                    return _result;
                } catch (RemarshalException _exx) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    in = _aex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            // Local create_value passes all ten arguments straight to the servant.
            so = _servant_preinvoke("create_value", _ob_opsClass);
        } while (so == null);
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            return self.create_value(id, name, version, is_custom, is_abstract, base_value, is_truncatable, abstract_base_values, supported_interfaces, initializers);
        } finally {
            _servant_postinvoke(so);
        }
    }

    public ValueBoxDef create_value_box(String id, String name, String version, IDLType original_type_def) {
        ServantObject so = null;
        do {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Creates a value box that wraps an existing IDL type.
                    out = _request("create_value_box", true);
                    RepositoryIdHelper.write(out, id);
                    IdentifierHelper.write(out, name);
                    VersionSpecHelper.write(out, version);
                    // The boxed type is the only argument after the common prefix.
                    IDLTypeHelper.write(out, original_type_def);
                    in = _invoke(out);
                    // ValueBoxDefHelper decodes the new reference.
                    ValueBoxDef _result = ValueBoxDefHelper.read(in);
                    return _result;
                } catch (RemarshalException _exx) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    in = _aex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            // Local create_value_box call.
            so = _servant_preinvoke("create_value_box", _ob_opsClass);
        } while (so == null);
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            return self.create_value_box(id, name, version, original_type_def);
        } finally {
            _servant_postinvoke(so);
        }
    }

    public NativeDef create_native(String id, String name, String version) {
        ServantObject so = null;
        do {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Creates a native definition from just the three common values, with no extra
                    // arguments.
                    out = _request("create_native", true);
                    RepositoryIdHelper.write(out, id);
                    IdentifierHelper.write(out, name);
                    // Nothing follows the version, so the body is the shortest of all the create_
                    // requests.
                    VersionSpecHelper.write(out, version);
                    in = _invoke(out);
                    // NativeDefHelper decodes the reply reference.
                    NativeDef _result = NativeDefHelper.read(in);
                    return _result;
                } catch (RemarshalException _exx) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    in = _aex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            // Local create_native call, the last operation of this stub, under the same name used
            // on the wire.
            so = _servant_preinvoke("create_native", _ob_opsClass);
        } while (so == null);
        UnionDefOperations self = (UnionDefOperations)so.servant;
        try {
            return self.create_native(id, name, version);
        } finally {
            _servant_postinvoke(so);
        }
    }
}
