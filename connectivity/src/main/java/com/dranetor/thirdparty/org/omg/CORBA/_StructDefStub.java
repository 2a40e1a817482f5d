/*
 * Acts as the client-side proxy for a repository object that describes an IDL struct, implementing
 * StructDef so callers can read and change its members, identity and placement, navigate its
 * contents and create new definitions inside it. Each method except _ids runs the same loop. When
 * the target is remote, it marshals the arguments into a request stream, invokes it and unmarshals
 * the reply with a type-specific helper. When the target is colocated, it obtains the servant from
 * the ORB and calls the same operation on it directly. The class keeps no per-instance fields; its
 * only state is the static repository-id list and the operations class handed to the ORB for
 * colocated calls.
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

// Each operation is sent remotely (retried on remarshal) or, when colocated, dispatched to the local servant.
public class _StructDefStub extends ObjectImpl implements StructDef {
    /**
     * Repository ids this proxy reports, most specific first: StructDef itself, then the
     * interfaces it inherits from. _ids exposes this list to the ORB for its type queries.
     */
    private static final String[] ids = {"IDL:omg.org/CORBA/StructDef:1.0", "IDL:omg.org/CORBA/TypedefDef:1.0", "IDL:omg.org/CORBA/Contained:1.0", "IDL:omg.org/CORBA/IRObject:1.0", "IDL:omg.org/CORBA/IDLType:1.0", "IDL:omg.org/CORBA/Container:1.0"};
    /**
     * Expected operations type passed to every _servant_preinvoke call. The colocated servant
     * obtained there is cast to StructDefOperations, so it must implement that interface.
     */
    public static final Class _ob_opsClass = StructDefOperations.class;

    /**
     * Returns the static array itself, so every instance of this proxy shares the same
     * repository-id list.
     */
    @Override
    public String[] _ids() {
        return ids;
    }

    /**
     * Reads the members attribute. Remotely the request is named _get_members, the attribute-read
     * form, while the colocated branch passes the plain name members to _servant_preinvoke. For
     * example, a remote struct with two fields comes back as a two-element StructMember array,
     * decoded in wire order by StructMemberSeqHelper.
     */
    @Override
    public StructMember[] members() {
        // Loops so that a remarshal request or a refused colocated dispatch restarts the call from
        // the beginning. Each pass leaves only by returning or by throwing.
        while (true) {
            // Re-evaluated on every pass, so a retry can switch between the remote and the
            // colocated branch.
            if (!this._is_local()) {
                // Declared outside the try so the finally block can reach the reply. _input is
                // still null if _request or _invoke throws before it is assigned.
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    // The second argument, true, asks for a response, which a getter needs in
                    // order to read its result.
                    _output = this._request("_get_members", true);
                    // Sends the request and returns the reply stream. A RemarshalException or
                    // ApplicationException thrown here skips the read that follows.
                    _input = this._invoke(_output);
                    return StructMemberSeqHelper.read(_input);
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    // members declares no user exceptions, so any user exception from the server
                    // is rethrown as the unchecked UNKNOWN system exception, with the exception's
                    // repository id in its message.
                    String _exception_id = _exception.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    // Runs on success, on retry and on failure alike, giving the reply stream back
                    // to the ORB before the method returns, loops or throws.
                    this._releaseReply(_input);
                }
            }
            // Asks the ORB for the colocated servant. Here the operation name is the bare
            // attribute name, not the _get_ form used on the wire.
            ServantObject _so = this._servant_preinvoke("members", _ob_opsClass);
            // A null result means the ORB declined local dispatch. continue goes back to the
            // _is_local check and may fall through to the remote branch.
            if (_so == null) continue;
            // The cast depends on the servant implementing StructDefOperations, the type announced
            // through _ob_opsClass.
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                // The servant's result passes straight back with no marshalling, so the caller
                // receives the servant's own array object.
                return _self.members();
            }
            finally {
                // Pairs with the non-null _servant_preinvoke above. Being in finally, it runs
                // whether the servant returns normally or throws.
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Replaces the members attribute. The remote branch sends _set_members with the array
     * marshalled by StructMemberSeqHelper; a three-element array, for example, goes out as a
     * length of three followed by the three members in order, and the reply has no body. The
     * colocated branch hands the same array reference to the servant.
     */
    @Override
    public void members(StructMember[] _value) {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("_set_members", true);
                    // Marshals the value into the request before _invoke sends it. On a remarshal
                    // retry a fresh request is built and the value is written again.
                    StructMemberSeqHelper.write(_output, _value);
                    _input = this._invoke(_output);
                    // A setter has no result, so the reply is never read. _input is kept only so
                    // the finally block can release it.
                    return;
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            ServantObject _so = this._servant_preinvoke("members", _ob_opsClass);
            if (_so == null) continue;
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                // The servant receives the caller's array unchanged, with no copy made on this
                // path.
                _self.members(_value);
                return;
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Reads the id attribute through the _get_id wire operation and decodes the reply string with
     * RepositoryIdHelper. The colocated branch returns whatever the servant's id() returns.
     */
    @Override
    public String id() {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("_get_id", true);
                    _input = this._invoke(_output);
                    return RepositoryIdHelper.read(_input);
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            ServantObject _so = this._servant_preinvoke("id", _ob_opsClass);
            if (_so == null) continue;
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                return _self.id();
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sets the id attribute. For example, id("IDL:Point:1.0") on a remote target builds a _set_id
     * request, writes that string with RepositoryIdHelper and waits for an empty reply before
     * returning.
     */
    @Override
    public void id(String _value) {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("_set_id", true);
                    RepositoryIdHelper.write(_output, _value);
                    _input = this._invoke(_output);
                    return;
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            ServantObject _so = this._servant_preinvoke("id", _ob_opsClass);
            if (_so == null) continue;
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                _self.id(_value);
                return;
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Reads the name attribute. The remote reply is decoded as an identifier string by
     * IdentifierHelper, matching how the setter and the create_* methods marshal names.
     */
    @Override
    public String name() {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("_get_name", true);
                    _input = this._invoke(_output);
                    return IdentifierHelper.read(_input);
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            ServantObject _so = this._servant_preinvoke("name", _ob_opsClass);
            if (_so == null) continue;
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                return _self.name();
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Renames the definition through the _set_name wire operation, marshalling the new name with
     * IdentifierHelper. The local branch calls name(String) on the servant with the same value.
     */
    @Override
    public void name(String _value) {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("_set_name", true);
                    IdentifierHelper.write(_output, _value);
                    _input = this._invoke(_output);
                    return;
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            ServantObject _so = this._servant_preinvoke("name", _ob_opsClass);
            if (_so == null) continue;
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                _self.name(_value);
                return;
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Reads the version attribute through the _get_version wire operation, using VersionSpecHelper
     * to decode the reply string.
     */
    @Override
    public String version() {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("_get_version", true);
                    _input = this._invoke(_output);
                    return VersionSpecHelper.read(_input);
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            ServantObject _so = this._servant_preinvoke("version", _ob_opsClass);
            if (_so == null) continue;
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                return _self.version();
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Writes the version attribute. VersionSpecHelper marshals the string before _invoke, and
     * nothing is read back.
     */
    @Override
    public void version(String _value) {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("_set_version", true);
                    VersionSpecHelper.write(_output, _value);
                    _input = this._invoke(_output);
                    return;
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            ServantObject _so = this._servant_preinvoke("version", _ob_opsClass);
            if (_so == null) continue;
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                _self.version(_value);
                return;
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns the container that holds this definition. The remote reply carries an object
     * reference, which ContainerHelper reads back as a Container; the colocated branch returns the
     * servant's result without any marshalling.
     */
    @Override
    public Container defined_in() {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("_get_defined_in", true);
                    _input = this._invoke(_output);
                    return ContainerHelper.read(_input);
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            ServantObject _so = this._servant_preinvoke("defined_in", _ob_opsClass);
            if (_so == null) continue;
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                return _self.defined_in();
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Reads the absolute_name attribute, a scoped name decoded by ScopedNameHelper from the
     * _get_absolute_name reply.
     */
    @Override
    public String absolute_name() {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("_get_absolute_name", true);
                    _input = this._invoke(_output);
                    return ScopedNameHelper.read(_input);
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            ServantObject _so = this._servant_preinvoke("absolute_name", _ob_opsClass);
            if (_so == null) continue;
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                return _self.absolute_name();
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns the repository that holds this definition, read as an object reference through
     * RepositoryHelper from the _get_containing_repository reply.
     */
    @Override
    public Repository containing_repository() {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("_get_containing_repository", true);
                    _input = this._invoke(_output);
                    return RepositoryHelper.read(_input);
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            ServantObject _so = this._servant_preinvoke("containing_repository", _ob_opsClass);
            if (_so == null) continue;
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                return _self.containing_repository();
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Reads the def_kind attribute. DefinitionKindHelper decodes the enum value from the
     * _get_def_kind reply.
     */
    @Override
    public DefinitionKind def_kind() {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("_get_def_kind", true);
                    _input = this._invoke(_output);
                    return DefinitionKindHelper.read(_input);
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            ServantObject _so = this._servant_preinvoke("def_kind", _ob_opsClass);
            if (_so == null) continue;
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                return _self.def_kind();
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Reads the type attribute. Unlike the other getters no helper class is involved: the TypeCode
     * is read straight from the reply stream with read_TypeCode.
     */
    @Override
    public TypeCode type() {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("_get_type", true);
                    _input = this._invoke(_output);
                    return _input.read_TypeCode();
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            ServantObject _so = this._servant_preinvoke("type", _ob_opsClass);
            if (_so == null) continue;
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                return _self.type();
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * describe is an operation rather than an attribute, so the same name is used on the wire and
     * for _servant_preinvoke. The result is decoded by DescriptionHelper into the imported
     * ContainedPackage Description, a different type from the elements describe_contents returns.
     */
    @Override
    public Description describe() {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    // No arguments follow the operation name, so the request is sent as soon as it
                    // is opened.
                    _output = this._request("describe", true);
                    _input = this._invoke(_output);
                    return DescriptionHelper.read(_input);
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    // Keeps the exception's reply stream in _input so the finally block passes it
                    // to _releaseReply before the UNKNOWN propagates.
                    _input = _exception.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            // The colocated branch uses the same operation name as the remote request, because
            // describe is not an attribute.
            ServantObject _so = this._servant_preinvoke("describe", _ob_opsClass);
            if (_so == null) continue;
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                return _self.describe();
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Moves this definition into new_container under a new name and version. The arguments are
     * written in parameter order: the container reference, then the identifier, then the version
     * string. The receiver decodes them by position, so that order must match the operation's
     * declaration.
     */
    @Override
    public void move(Container new_container, String new_name, String new_version) {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    // A response is requested even though move returns nothing, so _invoke returns
                    // only after the server has finished and any exception can be reported.
                    _output = this._request("move", true);
                    ContainerHelper.write(_output, new_container);
                    IdentifierHelper.write(_output, new_name);
                    VersionSpecHelper.write(_output, new_version);
                    _input = this._invoke(_output);
                    return;
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            ServantObject _so = this._servant_preinvoke("move", _ob_opsClass);
            if (_so == null) continue;
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                _self.move(new_container, new_name, new_version);
                return;
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Asks the target to destroy this definition. The request has no arguments and the reply no
     * result, so success is signalled only by _invoke returning normally.
     */
    @Override
    public void destroy() {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    // With nothing to marshal, the request goes straight to _invoke after it is
                    // opened.
                    _output = this._request("destroy", true);
                    _input = this._invoke(_output);
                    return;
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            ServantObject _so = this._servant_preinvoke("destroy", _ob_opsClass);
            if (_so == null) continue;
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                _self.destroy();
                return;
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Looks up a contained definition by scoped name. search_name goes out through
     * ScopedNameHelper, and the reply is read as a Contained reference by ContainedHelper.
     */
    @Override
    public Contained lookup(String search_name) {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("lookup", true);
                    // Uses the scoped-name helper here, whereas lookup_name sends its search
                    // string as a plain identifier.
                    ScopedNameHelper.write(_output, search_name);
                    _input = this._invoke(_output);
                    return ContainedHelper.read(_input);
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            ServantObject _so = this._servant_preinvoke("lookup", _ob_opsClass);
            if (_so == null) continue;
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                return _self.lookup(search_name);
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Lists the definitions in this container, filtered by limit_type. exclude_inherited is sent
     * as a single boolean after the kind, and ContainedSeqHelper reads the resulting sequence.
     */
    @Override
    public Contained[] contents(DefinitionKind limit_type, boolean exclude_inherited) {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("contents", true);
                    DefinitionKindHelper.write(_output, limit_type);
                    // The flag is written with the raw stream method; only the enum needs a
                    // helper.
                    _output.write_boolean(exclude_inherited);
                    _input = this._invoke(_output);
                    return ContainedSeqHelper.read(_input);
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            ServantObject _so = this._servant_preinvoke("contents", _ob_opsClass);
            if (_so == null) continue;
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                return _self.contents(limit_type, exclude_inherited);
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Searches for definitions named search_name within levels_to_search levels. The four
     * arguments go out as identifier, long, kind and boolean, in that order, and the matches come
     * back as a sequence read by ContainedSeqHelper.
     */
    @Override
    public Contained[] lookup_name(String search_name, int levels_to_search, DefinitionKind limit_type, boolean exclude_inherited) {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("lookup_name", true);
                    IdentifierHelper.write(_output, search_name);
                    // write_long carries the Java int as a 32-bit IDL long, so the full int range
                    // travels unchanged.
                    _output.write_long(levels_to_search);
                    DefinitionKindHelper.write(_output, limit_type);
                    _output.write_boolean(exclude_inherited);
                    _input = this._invoke(_output);
                    return ContainedSeqHelper.read(_input);
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            ServantObject _so = this._servant_preinvoke("lookup_name", _ob_opsClass);
            if (_so == null) continue;
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                return _self.lookup_name(search_name, levels_to_search, limit_type, exclude_inherited);
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns descriptions of the contents. The return type is written fully qualified because
     * this file imports the ContainedPackage Description used by describe; here the elements are
     * ContainerPackage descriptions, read by DescriptionSeqHelper.
     */
    @Override
    public com.dranetor.thirdparty.org.omg.CORBA.ContainerPackage.Description[] describe_contents(DefinitionKind limit_type, boolean exclude_inherited, int max_returned_objs) {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("describe_contents", true);
                    DefinitionKindHelper.write(_output, limit_type);
                    _output.write_boolean(exclude_inherited);
                    // max_returned_objs follows the kind and the flag as a 32-bit IDL long,
                    // mirroring the parameter order.
                    _output.write_long(max_returned_objs);
                    _input = this._invoke(_output);
                    return DescriptionSeqHelper.read(_input);
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            ServantObject _so = this._servant_preinvoke("describe_contents", _ob_opsClass);
            if (_so == null) continue;
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                return _self.describe_contents(limit_type, exclude_inherited, max_returned_objs);
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Creates a module inside this container. id, name and version are written with
     * RepositoryIdHelper, IdentifierHelper and VersionSpecHelper, the triple that opens every
     * create_* request in this class, and the reply is read as a ModuleDef reference.
     */
    @Override
    public ModuleDef create_module(String id, String name, String version) {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("create_module", true);
                    RepositoryIdHelper.write(_output, id);
                    IdentifierHelper.write(_output, name);
                    VersionSpecHelper.write(_output, version);
                    _input = this._invoke(_output);
                    return ModuleDefHelper.read(_input);
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            ServantObject _so = this._servant_preinvoke("create_module", _ob_opsClass);
            if (_so == null) continue;
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                return _self.create_module(id, name, version);
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Creates a constant. After the common triple it writes the IDL type reference and then the
     * value as an Any, which on the wire carries its own TypeCode alongside the data.
     */
    @Override
    public ConstantDef create_constant(String id, String name, String version, IDLType type, Any value) {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("create_constant", true);
                    RepositoryIdHelper.write(_output, id);
                    IdentifierHelper.write(_output, name);
                    VersionSpecHelper.write(_output, version);
                    IDLTypeHelper.write(_output, type);
                    // The value comes last, after its declared type, matching the parameter order.
                    _output.write_any(value);
                    _input = this._invoke(_output);
                    return ConstantDefHelper.read(_input);
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            ServantObject _so = this._servant_preinvoke("create_constant", _ob_opsClass);
            if (_so == null) continue;
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                return _self.create_constant(id, name, version, type, value);
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Creates a struct definition nested in this container. Its members are sent through
     * StructMemberSeqHelper after the id, name and version, and a StructDef reference is read
     * back.
     */
    @Override
    public StructDef create_struct(String id, String name, String version, StructMember[] members) {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("create_struct", true);
                    RepositoryIdHelper.write(_output, id);
                    IdentifierHelper.write(_output, name);
                    VersionSpecHelper.write(_output, version);
                    StructMemberSeqHelper.write(_output, members);
                    _input = this._invoke(_output);
                    return StructDefHelper.read(_input);
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            ServantObject _so = this._servant_preinvoke("create_struct", _ob_opsClass);
            if (_so == null) continue;
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                return _self.create_struct(id, name, version, members);
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Creates a union. The discriminator type is written before the member sequence, following the
     * parameter order, and UnionMemberSeqHelper marshals the members.
     */
    @Override
    public UnionDef create_union(String id, String name, String version, IDLType discriminator_type, UnionMember[] members) {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("create_union", true);
                    RepositoryIdHelper.write(_output, id);
                    IdentifierHelper.write(_output, name);
                    VersionSpecHelper.write(_output, version);
                    IDLTypeHelper.write(_output, discriminator_type);
                    UnionMemberSeqHelper.write(_output, members);
                    _input = this._invoke(_output);
                    return UnionDefHelper.read(_input);
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            ServantObject _so = this._servant_preinvoke("create_union", _ob_opsClass);
            if (_so == null) continue;
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                return _self.create_union(id, name, version, discriminator_type, members);
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Creates an enum whose members are plain strings. EnumMemberSeqHelper writes them as a
     * sequence, so an enum with three labels sends a length of three followed by three strings.
     */
    @Override
    public EnumDef create_enum(String id, String name, String version, String[] members) {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("create_enum", true);
                    RepositoryIdHelper.write(_output, id);
                    IdentifierHelper.write(_output, name);
                    VersionSpecHelper.write(_output, version);
                    // The member labels are the final argument; the EnumDef reference is decoded
                    // from the reply.
                    EnumMemberSeqHelper.write(_output, members);
                    _input = this._invoke(_output);
                    return EnumDefHelper.read(_input);
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            ServantObject _so = this._servant_preinvoke("create_enum", _ob_opsClass);
            if (_so == null) continue;
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                return _self.create_enum(id, name, version, members);
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Creates an alias for original_type. The type is sent as an object reference through
     * IDLTypeHelper, and an AliasDef reference comes back.
     */
    @Override
    public AliasDef create_alias(String id, String name, String version, IDLType original_type) {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("create_alias", true);
                    RepositoryIdHelper.write(_output, id);
                    IdentifierHelper.write(_output, name);
                    VersionSpecHelper.write(_output, version);
                    IDLTypeHelper.write(_output, original_type);
                    _input = this._invoke(_output);
                    return AliasDefHelper.read(_input);
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            ServantObject _so = this._servant_preinvoke("create_alias", _ob_opsClass);
            if (_so == null) continue;
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                return _self.create_alias(id, name, version, original_type);
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Creates an interface definition with the given base interfaces, marshalled as a sequence of
     * references by InterfaceDefSeqHelper.
     */
    @Override
    public InterfaceDef create_interface(String id, String name, String version, InterfaceDef[] base_interfaces) {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("create_interface", true);
                    RepositoryIdHelper.write(_output, id);
                    IdentifierHelper.write(_output, name);
                    VersionSpecHelper.write(_output, version);
                    InterfaceDefSeqHelper.write(_output, base_interfaces);
                    _input = this._invoke(_output);
                    return InterfaceDefHelper.read(_input);
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            ServantObject _so = this._servant_preinvoke("create_interface", _ob_opsClass);
            if (_so == null) continue;
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                return _self.create_interface(id, name, version, base_interfaces);
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Has the same shape as create_interface, but both the base list and the result use the
     * abstract-interface helpers.
     */
    @Override
    public AbstractInterfaceDef create_abstract_interface(String id, String name, String version, AbstractInterfaceDef[] base_interfaces) {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("create_abstract_interface", true);
                    RepositoryIdHelper.write(_output, id);
                    IdentifierHelper.write(_output, name);
                    VersionSpecHelper.write(_output, version);
                    AbstractInterfaceDefSeqHelper.write(_output, base_interfaces);
                    _input = this._invoke(_output);
                    return AbstractInterfaceDefHelper.read(_input);
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            ServantObject _so = this._servant_preinvoke("create_abstract_interface", _ob_opsClass);
            if (_so == null) continue;
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                return _self.create_abstract_interface(id, name, version, base_interfaces);
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Creates an exception definition. Its members use the same StructMemberSeqHelper encoding as
     * create_struct, and the reply is read as an ExceptionDef.
     */
    @Override
    public ExceptionDef create_exception(String id, String name, String version, StructMember[] members) {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("create_exception", true);
                    RepositoryIdHelper.write(_output, id);
                    IdentifierHelper.write(_output, name);
                    VersionSpecHelper.write(_output, version);
                    StructMemberSeqHelper.write(_output, members);
                    _input = this._invoke(_output);
                    return ExceptionDefHelper.read(_input);
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            ServantObject _so = this._servant_preinvoke("create_exception", _ob_opsClass);
            if (_so == null) continue;
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                return _self.create_exception(id, name, version, members);
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Creates a value type definition. Ten arguments are marshalled in parameter order: the id,
     * name and version triple; the is_custom and is_abstract flags; the base_value reference; the
     * is_truncatable flag; then three sequences for abstract bases, supported interfaces and
     * initializers.
     */
    @Override
    public ValueDef create_value(String id, String name, String version, boolean is_custom, boolean is_abstract, ValueDef base_value, boolean is_truncatable, ValueDef[] abstract_base_values, InterfaceDef[] supported_interfaces, Initializer[] initializers) {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("create_value", true);
                    RepositoryIdHelper.write(_output, id);
                    IdentifierHelper.write(_output, name);
                    VersionSpecHelper.write(_output, version);
                    // The flags are interleaved with references exactly as the parameters are
                    // declared, because each field is decoded by position.
                    _output.write_boolean(is_custom);
                    _output.write_boolean(is_abstract);
                    // ValueDefHelper is used both to marshal the single base_value reference here
                    // and to read the created ValueDef from the reply.
                    ValueDefHelper.write(_output, base_value);
                    _output.write_boolean(is_truncatable);
                    ValueDefSeqHelper.write(_output, abstract_base_values);
                    InterfaceDefSeqHelper.write(_output, supported_interfaces);
                    InitializerSeqHelper.write(_output, initializers);
                    _input = this._invoke(_output);
                    return ValueDefHelper.read(_input);
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            ServantObject _so = this._servant_preinvoke("create_value", _ob_opsClass);
            if (_so == null) continue;
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                return _self.create_value(id, name, version, is_custom, is_abstract, base_value, is_truncatable, abstract_base_values, supported_interfaces, initializers);
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Creates a value box that wraps original_type_def, sent as an IDL type reference after the
     * common triple.
     */
    @Override
    public ValueBoxDef create_value_box(String id, String name, String version, IDLType original_type_def) {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("create_value_box", true);
                    RepositoryIdHelper.write(_output, id);
                    IdentifierHelper.write(_output, name);
                    VersionSpecHelper.write(_output, version);
                    IDLTypeHelper.write(_output, original_type_def);
                    _input = this._invoke(_output);
                    return ValueBoxDefHelper.read(_input);
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            ServantObject _so = this._servant_preinvoke("create_value_box", _ob_opsClass);
            if (_so == null) continue;
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                return _self.create_value_box(id, name, version, original_type_def);
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Creates a native type definition. Only the id, name and version are sent, and a NativeDef
     * reference is read back.
     */
    @Override
    public NativeDef create_native(String id, String name, String version) {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("create_native", true);
                    RepositoryIdHelper.write(_output, id);
                    IdentifierHelper.write(_output, name);
                    VersionSpecHelper.write(_output, version);
                    _input = this._invoke(_output);
                    return NativeDefHelper.read(_input);
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            ServantObject _so = this._servant_preinvoke("create_native", _ob_opsClass);
            if (_so == null) continue;
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                return _self.create_native(id, name, version);
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Creates a local interface definition. Its bases are sent with InterfaceDefSeqHelper, as in
     * create_interface, but the reply is read with LocalInterfaceDefHelper.
     */
    public LocalInterfaceDef create_local_interface(String id, String name, String version, InterfaceDef[] base_interfaces) {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("create_local_interface", true);
                    RepositoryIdHelper.write(_output, id);
                    IdentifierHelper.write(_output, name);
                    VersionSpecHelper.write(_output, version);
                    InterfaceDefSeqHelper.write(_output, base_interfaces);
                    _input = this._invoke(_output);
                    return LocalInterfaceDefHelper.read(_input);
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            ServantObject _so = this._servant_preinvoke("create_local_interface", _ob_opsClass);
            if (_so == null) continue;
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                return _self.create_local_interface(id, name, version, base_interfaces);
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns the boolean result of the _OB_isForwardDcl operation. The same name is used for the
     * remote request and for the colocated dispatch.
     */
    public boolean _OB_isForwardDcl() {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("_OB_isForwardDcl", true);
                    _input = this._invoke(_output);
                    // The reply body is a single boolean, read directly from the stream with no
                    // helper.
                    return _input.read_boolean();
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            ServantObject _so = this._servant_preinvoke("_OB_isForwardDcl", _ob_opsClass);
            if (_so == null) continue;
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                return _self._OB_isForwardDcl();
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends the forward flag as one boolean in an _OB_setForwardDcl request and reads nothing
     * back. Colocated targets receive the same flag through the servant method of that name.
     */
    public void _OB_setForwardDcl(boolean forward) {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("_OB_setForwardDcl", true);
                    // The flag is the only argument, so the request body holds just this one
                    // boolean.
                    _output.write_boolean(forward);
                    _input = this._invoke(_output);
                    return;
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            // As in every method here, a null servant sends control back to the _is_local check
            // rather than calling the servant.
            ServantObject _so = this._servant_preinvoke("_OB_setForwardDcl", _ob_opsClass);
            if (_so == null) continue;
            StructDefOperations _self = (StructDefOperations)_so.servant;
            try {
                _self._OB_setForwardDcl(forward);
                return;
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }
}
