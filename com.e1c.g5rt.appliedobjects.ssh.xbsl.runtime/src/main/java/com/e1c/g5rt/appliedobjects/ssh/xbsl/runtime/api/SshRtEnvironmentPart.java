/*
 * Exposes the SSH and SFTP script types to the runtime and converts their failures into
 * script-level exceptions. A static table, built once when the class loads, pairs each SSH/SFTP
 * type spec with a runtime meta object that wraps that type's adapter. getMetaObject looks types
 * up in this table, and getTypesProvider returns the provider the table is checked against.
 * wrapException turns SSH and SFTP runtime exceptions into their script-level counterparts.
 */
package com.e1c.g5rt.appliedobjects.ssh.xbsl.runtime.api;

import com.e1c.g5rt.appliedobjects.api.IBslEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.ssh.common.SftpConnectionType;
import com.e1c.g5rt.appliedobjects.ssh.common.SftpFileType;
import com.e1c.g5rt.appliedobjects.ssh.common.SshCommandResultType;
import com.e1c.g5rt.appliedobjects.ssh.common.SshConnectionOptionsType;
import com.e1c.g5rt.appliedobjects.ssh.common.SshConnectionType;
import com.e1c.g5rt.appliedobjects.ssh.common.SshConsoleType;
import com.e1c.g5rt.appliedobjects.ssh.common.SshTypesProvider;
import com.e1c.g5rt.appliedobjects.ssh.runtime.SftpException;
import com.e1c.g5rt.appliedobjects.ssh.runtime.SshException;
import com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime.SftpConnectionRtMetaObject;
import com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime.SftpFileRtMetaObject;
import com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime.SshCommandResultRtMetaObject;
import com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime.SshConnectionOptionsRtMetaObject;
import com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime.SshConnectionRtMetaObject;
import com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime.SshConsoleRtMetaObject;
import com.e1c.g5rt.appliedobjects.ssh.xbsl.runtime.SftpBslException;
import com.e1c.g5rt.appliedobjects.ssh.xbsl.runtime.SftpConnectionBslAdapter;
import com.e1c.g5rt.appliedobjects.ssh.xbsl.runtime.SftpFileBslAdapter;
import com.e1c.g5rt.appliedobjects.ssh.xbsl.runtime.SshBslException;
import com.e1c.g5rt.appliedobjects.ssh.xbsl.runtime.SshCommandResultBslAdapter;
import com.e1c.g5rt.appliedobjects.ssh.xbsl.runtime.SshConnectionBslAdapter;
import com.e1c.g5rt.appliedobjects.ssh.xbsl.runtime.SshConnectionOptionsBslAdapter;
import com.e1c.g5rt.appliedobjects.ssh.xbsl.runtime.SshConsoleBslAdapter;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.BslException;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.google.auto.service.AutoService;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Среда исполнения среды исполнения
 * ssh-клиента
 */
@AutoService(IBslEnvironmentPart.class)
public final class SshRtEnvironmentPart implements IBslEnvironmentPart {

	/**
	 * Карта соответствия получения метаобъекта
	 * по типу
	 */
	private final static Map<G5TypeSpec, IMetaObject> META_OBJECTS;

	static {
		// ImmutableMap.Builder.build() rejects duplicate keys, so each type spec may be put only
		// once.
		ImmutableMap.Builder<G5TypeSpec, IMetaObject> builder = new ImmutableMap.Builder<>();
		// Each type gets one adapter instance, and because the map is static, that instance is
		// shared by every lookup for the life of the class.
		builder.put(SshConnectionType.INSTANCE, new SshConnectionRtMetaObject(
			new SshConnectionBslAdapter()
		));
		builder.put(SshConnectionOptionsType.INSTANCE, new SshConnectionOptionsRtMetaObject(
			new SshConnectionOptionsBslAdapter()
		));
		builder.put(SshCommandResultType.INSTANCE, new SshCommandResultRtMetaObject(
			new SshCommandResultBslAdapter()
		));
		builder.put(SshConsoleType.INSTANCE, new SshConsoleRtMetaObject(
			new SshConsoleBslAdapter()
		));
		builder.put(SftpConnectionType.INSTANCE, new SftpConnectionRtMetaObject(
			new SftpConnectionBslAdapter()
		));
		builder.put(SftpFileType.INSTANCE, new SftpFileRtMetaObject(
			new SftpFileBslAdapter()
		));
		META_OBJECTS = builder.build();
		// Every key must be one of the provider's types, or class loading fails with
		// IllegalStateException. The check runs one way only, so a provider type with no entry
		// here gets null from getMetaObject.
		if (!SshTypesProvider.INSTANCE.getTypes().containsAll(META_OBJECTS.keySet())) {
			throw new IllegalStateException();
		}
	}

	/**
	 * Публичный экземпляр.
	 */
	public final static SshRtEnvironmentPart INSTANCE = new SshRtEnvironmentPart();

	/**
	 * The same provider the static initializer checks the table against.
	 */
	public ITypesProvider getTypesProvider() {
		return SshTypesProvider.INSTANCE;
	}

	@Override
	public IMetaObject getMetaObject(G5TypeSpec ig5Type) {
		// For any type not registered above, including a null argument, this returns null rather
		// than throwing.
		return META_OBJECTS.get(ig5Type);
	}

	/**
	 * The SSH test runs first, so an exception that matches both types becomes an SshBslException.
	 */
	public BslException wrapException(RuntimeException e, IBslProcess process) {
		if (e instanceof SshException ssh) {
			return new SshBslException(ssh);
		} else if (e instanceof SftpException sftp) {
			return new SftpBslException(sftp);
		}
		// Any other exception, or a null argument (instanceof is false for null), yields null,
		// leaving it unconverted here.
		return null;
	}
}
