#!/usr/bin/env python3
"""The resources step of the Maven build (pom.xml runs it in generate-sources).

- Unpacks each AAR that maven-dependency-plugin copied (target/aar/main, target/aar/test) and puts its
  classes.jar and libs/*.jar on the main or the test class path.
- Rewrites the AARs' res/ in the forms Debian's aapt (v1) reads: `<id>` tags as `<item type="id">`,
  aapt2 macros substituted where they are used, ids that a file uses
  before another declares them declared where used, fractions as items, no format on an android: attribute in a styleable.
- Runs aapt over src/main/res and those res/ directories: R.java for the app's namespace and the
  extra packages, and the resource package that Robolectric loads (binary mode).
- Writes Robolectric's test_config.properties.
Arguments: the project's base directory, the build directory, aapt's framework base (-I).
"""
import os, re, shutil, subprocess, sys, zipfile

base, target, framework = sys.argv[1:4]
aars = os.path.join(target, 'aar')
EXTRA_PACKAGES = ['com.drametor.sevens', 'com.pl.library.sso.ui', 'com.pl.library.sso.components']


def unpack(kind, classes):
    """Unpacks each AAR of target/aar/<kind> once; returns their directories."""
    dirs = []
    folder = os.path.join(aars, kind)
    for name in sorted(os.listdir(folder)) if os.path.isdir(folder) else []:
        if not name.endswith('.aar'):
            continue
        out = os.path.join(folder, name[:-4])
        dirs.append(out)
        if os.path.exists(os.path.join(out, '.unpacked')):
            continue
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(folder, name)) as aar:
            for entry in aar.namelist():
                if entry in ('classes.jar', 'AndroidManifest.xml') or entry.startswith(('libs/', 'res/')):
                    aar.extract(entry, out)
        jars = [os.path.join(out, 'classes.jar')] + [
            os.path.join(out, 'libs', j) for j in sorted(os.listdir(os.path.join(out, 'libs')))
            if j.endswith('.jar')] if os.path.isdir(os.path.join(out, 'libs')) else [os.path.join(out, 'classes.jar')]
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as classes_jar:
                    for entry in classes_jar.namelist():
                        if entry != 'META-INF/MANIFEST.MF' and not entry.endswith('/'):
                            classes_jar.extract(entry, classes)
        open(os.path.join(out, '.unpacked'), 'w').close()
    return dirs


main_aars = unpack('main', os.path.join(target, 'classes'))
unpack('test', os.path.join(target, 'test-aar-classes'))

# The AARs' resources in aapt v1's forms.
xml_files = []
for aar in main_aars:
    res = os.path.join(aar, 'res')
    for root, _, names in os.walk(res):
        xml_files += [os.path.join(root, n) for n in names if n.endswith('.xml')]
macros = {}
for path in xml_files:
    if os.sep + 'values' in path:
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()):
            macros[name] = value.strip()


def expand(match):
    value = macros[match.group(1)]
    return re.sub(r'@macro/(\w+)', expand, value)


def aapt_v1(text):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'@macro/(\w+)', expand, text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    return text


def aapt_v1_file(text):
    # aapt2 takes an id that another file declares later; aapt v1 wants it declared where it is used
    return re.sub(r'@macro/(\w+)', expand, re.sub(r'"@id/', '"@+id/', text))


res_dirs, packages = [], list(EXTRA_PACKAGES)
converted = os.path.join(aars, 'res-v1')
for aar in main_aars:
    res = os.path.join(aar, 'res')
    if not os.path.isdir(res):
        continue
    out = os.path.join(converted, os.path.basename(aar))
    if not os.path.isdir(out):
        shutil.copytree(res, out)
        for root, _, names in os.walk(out):
            for n in names:
                if n.endswith('.xml'):
                    p = os.path.join(root, n)
                    text = open(p, encoding='utf-8').read()
                    new = aapt_v1(text) if os.path.basename(root).startswith('values') else aapt_v1_file(text)
                    if new != text:
                        open(p, 'w', encoding='utf-8').write(new)
    res_dirs += ['-S', out]
    package = re.search(r'package="([^"]+)"', open(os.path.join(aar, 'AndroidManifest.xml')).read()).group(1)
    packages.append(package)

gen = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
                '-M', os.path.join(base, 'src/main/AndroidManifest.xml'),
                '-S', os.path.join(base, 'src/main/res')] + res_dirs +
               ['-I', framework, '-J', gen, '--extra-packages', ':'.join(packages),
                '-F', os.path.join(target, 'resources.ap_')]).returncode and sys.exit('aapt failed')

config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write(f'android_merged_manifest={base}/src/main/AndroidManifest.xml\n'
            f'android_merged_assets={base}/src/main/assets\n'
            f'android_resource_apk={target}/resources.ap_\n'
            'android_custom_package=org.worldrugby.sevens\n')
