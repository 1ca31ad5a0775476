#!/usr/bin/env python3
"""Build step between Maven's dependency copy and javac (see pom.xml).

1. Unpacks each AAR of target/aars: its classes.jar goes into target/classes (so it is on the compile and
   test class path), its res/ into target/aar-res/<name>, rewritten where Debian's aapt (aapt1) reads the
   aapt2-era files differently, its assets/ into target/aar-assets (libphonenumber's metadata).
2. Links the app's resources with every library's through aapt: one R class per package into
   target/generated-sources/r, and the resource APK target/app.ap_.
3. Writes com/android/tools/test_config.properties for Robolectric.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
AARS = os.path.join(TARGET, 'aars')
AAR_RES = os.path.join(TARGET, 'aar-res')
AAR_ASSETS = os.path.join(TARGET, 'aar-assets')
CLASSES = os.path.join(TARGET, 'classes')
R_DIR = os.path.join(TARGET, 'generated-sources', 'r')
APK = os.path.join(TARGET, 'app.ap_')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src', 'main', 'res')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'com.privatix.danzicallerapp.block'

ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')
ANDROID_ATTR_FORMAT = re.compile(r'(<attr\s+)format="[^"]*"\s+(name="android:[^"]+")')
ANDROID_ATTR_FORMAT_AFTER = re.compile(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"')
NEW_ID = re.compile(r'@\+id/([A-Za-z0-9_.]+)')


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    res_out = os.path.join(AAR_RES, name)
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        for entry in names:
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                with zipfile.ZipFile(z.open(entry)) as jar:
                    for member in jar.namelist():
                        if member.endswith('.class'):
                            jar.extract(member, CLASSES)
        package = None
        if 'AndroidManifest.xml' in names:
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            m = re.search(r'package="([^"]+)"', manifest)
            package = m.group(1) if m else None
        has_res = False
        for entry in names:
            if entry.startswith('assets/') and not entry.endswith('/'):
                path = os.path.join(AAR_ASSETS, entry[len('assets/'):])
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, 'wb') as f:
                    f.write(z.read(entry))
            if entry.startswith('res/') and not entry.endswith('/'):
                has_res = True
                data = z.read(entry)
                if entry.endswith('.xml'):
                    text = data.decode('utf-8')
                    if '/values' in entry:
                        text = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
                        text = ANDROID_ATTR_FORMAT.sub(r'\1\2', text)
                        text = ANDROID_ATTR_FORMAT_AFTER.sub(r'\1', text)
                    data = text.encode('utf-8')
                path = os.path.join(res_out, entry)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, 'wb') as f:
                    f.write(data)
    return package, (os.path.join(res_out, 'res') if has_res else None)


def new_ids(res_dirs):
    ids = set()
    for res in res_dirs:
        for folder, _, files in os.walk(res):
            for file in files:
                if file.endswith('.xml'):
                    with open(os.path.join(folder, file), encoding='utf-8', errors='replace') as f:
                        ids.update(NEW_ID.findall(f.read()))
    return ids


def main():
    shutil.rmtree(AAR_RES, ignore_errors=True)
    shutil.rmtree(R_DIR, ignore_errors=True)
    shutil.rmtree(AAR_ASSETS, ignore_errors=True)
    os.makedirs(CLASSES, exist_ok=True)
    os.makedirs(R_DIR, exist_ok=True)
    packages, res_dirs = [], []
    for aar in sorted(os.listdir(AARS)) if os.path.isdir(AARS) else []:
        if aar.endswith('.aar'):
            package, res = unpack(os.path.join(AARS, aar))
            if package and package != PACKAGE and package not in packages:
                packages.append(package)
            if res:
                res_dirs.append(res)

    # aapt1 fails on an @id/x used before its @+id/x: declare every new id up front.
    ids_res = os.path.join(AAR_RES, 'all-ids', 'res')
    os.makedirs(os.path.join(ids_res, 'values'))
    with open(os.path.join(ids_res, 'values', 'ids.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for name in sorted(new_ids(res_dirs + [APP_RES])):
            f.write(f'    <item type="id" name="{name}"/>\n')
        f.write('</resources>\n')

    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
               '--extra-packages', ':'.join(packages),
               '-M', MANIFEST, '-S', APP_RES]
    for res in res_dirs + [ids_res]:
        command += ['-S', res]
    if os.path.isdir(AAR_ASSETS):
        command += ['-A', AAR_ASSETS]
    command += ['-I', FRAMEWORK, '-J', R_DIR, '-F', APK]
    result = subprocess.run(command)
    if result.returncode:
        sys.exit(result.returncode)

    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write(f'android_resource_apk={APK}\n'
                f'android_merged_manifest={MANIFEST}\n'
                f'android_custom_package={PACKAGE}\n')


if __name__ == '__main__':
    main()
