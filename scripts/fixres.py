"""Rewrites an unpacked AAR's res/ in place into what Debian's aapt v1 reads:
<id name="x"/> in values becomes <item type="id" name="x"/>, an attr named twice in one
declare-styleable is kept once, a framework attr in one is not given a format again, and a layout's forward @id/ reference becomes @+id/."""
import os, re, sys

def dedupe(match):
    seen, out = set(), []
    body = re.sub(r'<!--.*?-->', '', match.group(2), flags=re.S)
    for attr in re.findall(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', body, re.S):
        name = re.search(r'name="([^"]+)"', attr).group(1)
        if name not in seen:
            seen.add(name)
            out.append(attr)
    return match.group(1) + ''.join(out) + match.group(3)

for root, _, files in os.walk(sys.argv[1]):
    for name in files:
        if not name.endswith('.xml'):
            continue
        path = os.path.join(root, name)
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'<id name=("[^"]*") */>', r'<item type="id" name=\1/>', text)
        new = re.sub(r'<attr format="[^"]*" (name="android:[^"]*")', r'<attr \1', new)
        new = re.sub(r'(<declare-styleable\b[^>]*[^/]>)(.*?)(</declare-styleable>)', dedupe, new, flags=re.S)
        if os.path.basename(root).startswith('layout'):
            new = re.sub(r'"@id/', '"@+id/', new)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)
